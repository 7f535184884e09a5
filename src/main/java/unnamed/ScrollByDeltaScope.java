package unnamed;

/** A scroll scope: a.a(delta) scrolls by delta and returns what was taken. */
public final class ScrollByDeltaScope {
    public final Scroll a;

    public ScrollByDeltaScope(Scroll scroll) {
        this.a = scroll;
    }

    /** Scrolls by a delta. */
    public interface Scroll {
        float a(float delta);
    }
}
