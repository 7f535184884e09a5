package unnamed;

/** The constants of an enum class in declaration order; the same as {@link EnumEntryList}. */
public final class EnumList extends EnumEntryList {
    public EnumList(Enum[] entries) {
        super(entries);
    }
}
