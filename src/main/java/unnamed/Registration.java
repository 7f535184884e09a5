package unnamed;

/** A registration: the entry to attach to a holder and the list it belongs to. */
public final class Registration {
    public final Object entry;
    public final EntryList target;

    public Registration(Object entry, EntryList target) {
        this.entry = entry;
        this.target = target;
    }
}
