package unnamed;

/** A read-only Set view of an open-addressing hash set. */
public final class SetView {
    public final ObjectSet set;

    public SetView(ObjectSet set) {
        this.set = set;
    }
}
