package unnamed;

/**
 * A node of the tree whose position callbacks the dispatcher runs once layout is done: its
 * depth, whether it waits for measure or layout, its chain of modifier nodes and its children.
 * FACTORY makes the layout nodes the composition emits.
 */
public abstract class UiNode {
    public static final NodeFactory FACTORY = LayoutNode.CONSTRUCTOR;

    /** Where a node is in its measure/layout pass. */
    public static final class LayoutDelegate {
        public LayoutPhase phase = LayoutPhase.Idle;
        public boolean measurePending;
        public boolean layoutPending;
    }

    /** The node's modifier chain; head is its first ChainNode. */
    public static final class Chain {
        public Object head;
    }

    public int depth;
    /** How many nodes of the subtree want position callbacks. */
    public int positionAwareCount;
    public boolean needsPositionDispatch;
    public boolean isDeactivated;
    public final LayoutDelegate layoutDelegate = new LayoutDelegate();
    public final Chain nodeChain = new Chain();

    public boolean isMeasurePending() {
        return layoutDelegate.measurePending;
    }

    public boolean isLayoutPending() {
        return layoutDelegate.layoutPending;
    }

    public abstract boolean isAttached();

    public abstract ObjectVector getChildren();
}
