package unnamed;

/** The layout node factory under the names some callers use. */
public final class NodeFactories {
    public static final NodeFactory LAYOUT = LayoutNode.CONSTRUCTOR;
    public static final NodeFactory LAYOUT_NODE = LayoutNode.CONSTRUCTOR;
    public static final NodeFactory layoutNode = LayoutNode.CONSTRUCTOR;

    private NodeFactories() {
    }
}
