package unnamed;

/** A layout node: N0 makes one, e0 sets its modifier. */
public final class LayoutNodeImpl extends LayoutNode {
    public LayoutNodeImpl() {
    }

    public LayoutNodeImpl(int ignoredSemanticsId) {
    }

    public final void e0(ContextElementBase modifier) {
        setModifier(modifier);
    }

    /** The root of the lookahead scope this node is in, or null outside one (no lookahead here). */
    public LayoutNode c0;
}
