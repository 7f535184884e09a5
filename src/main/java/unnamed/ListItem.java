package unnamed;

/** An item of a list some of whose entries may be waiting to be reset. */
public interface ListItem {
    default boolean isReset() {
        return false;
    }

    /** Whether the item is still one of its list's entries. */
    default boolean isInList() {
        return true;
    }
}
