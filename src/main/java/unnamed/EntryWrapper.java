package unnamed;

/** An entry added to an EntryList, with its handle. */
public final class EntryWrapper {
    public final EntryList list;
    public final EntryHandle handle;

    public EntryWrapper(EntryList list, EntryHandle handle) {
        this.list = list;
        this.handle = handle;
    }
}
