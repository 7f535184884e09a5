package unnamed;

/** Finds what a modifier node belongs to: its coordinator of a kind, or its layout node. */
public final class NodeLookup {
    private NodeLookup() {
    }

    public static NodeCoordinator requireLayout(Object node, int kind) {
        return SizeModifiers.requireCoordinator(node, kind);
    }

    /** The layout node the node is attached to; invalidate() on it draws it again. */
    public static LayoutNode requireOwner(Object node) {
        return SizeModifiers.requireLayoutNode(node);
    }
}
