package unnamed;

/** The focus owner: c its root focus target. */
public final class FocusOwnerImpl {
    public final FocusSearchTarget c;

    public FocusOwnerImpl(FocusSearchTarget root) {
        this.c = root;
    }
}
