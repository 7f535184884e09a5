package unnamed;

/** The handle of one entry of a list. */
public final class EntryHandle {
    public final EntryList list;
    public final Object entry;

    public EntryHandle(EntryList list, Object entry) {
        this.list = list;
        this.entry = entry;
    }
}
