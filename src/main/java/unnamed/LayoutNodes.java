package unnamed;

/** Layout node factories. */
public final class LayoutNodes {
    public static final NodeFactory FACTORY = LayoutNode.CONSTRUCTOR;

    private LayoutNodes() {
    }
}
