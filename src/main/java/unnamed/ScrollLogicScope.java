package unnamed;

/** The scope a scroll runs in: a the logic it scrolls with. */
public final class ScrollLogicScope {
    public final ScrollDeltaConverter a;

    public ScrollLogicScope(ScrollDeltaConverter logic) {
        this.a = logic;
    }
}
