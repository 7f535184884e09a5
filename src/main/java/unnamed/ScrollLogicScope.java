package unnamed;

/** The scope a scroll runs in under its short name: a the logic it scrolls with. */
public final class ScrollLogicScope {
    public final ScrollDeltaConverter a;

    public ScrollLogicScope(ScrollDeltaConverter logic) {
        this.a = logic;
    }
}
