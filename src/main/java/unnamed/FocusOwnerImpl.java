package unnamed;

/** The focus owner under its short name: c its root focus target. */
public final class FocusOwnerImpl {
    public final bv0 c;

    public FocusOwnerImpl(bv0 root) {
        this.c = root;
    }
}
