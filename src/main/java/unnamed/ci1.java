package unnamed;

/** A layout node under its short name: N0 makes one, e0 sets its modifier. */
public final class ci1 extends LayoutNode {
    public ci1() {
    }

    public ci1(int ignoredSemanticsId) {
    }

    public final void e0(ContextElementBase modifier) {
        setModifier(modifier);
    }

    /** The root of the lookahead scope this node is in, or null outside one (no lookahead here). */
    public LayoutNode c0;
}
