package unnamed;

/** The focus owner under its short name: c its root focus target. */
public final class FocusOwnerImpl {
    public final FocusSearchTarget c;

    public FocusOwnerImpl(FocusSearchTarget root) {
        this.c = root;
    }
}
