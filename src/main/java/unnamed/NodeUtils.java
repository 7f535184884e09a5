package unnamed;

/** Helpers of node walks: the layout of a modifier node, and popping a node stack. */
public final class NodeUtils {
    private NodeUtils() {
    }

    /** The layout of an attached modifier node. */
    public static LayoutTreeNode requireLayoutNode(Object node) {
        if (!(node instanceof ModifierNode)) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return new LayoutTreeNode(((ModifierNode) node).requireLayoutNode());
    }

    /** The last node of the stack, taken off it; null when the stack is null or empty. */
    @SuppressWarnings("unchecked")
    public static <T> T pop(NodeVector stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        Object item = stack.items[--stack.size];
        stack.items[stack.size] = null;
        return (T) item;
    }
}
