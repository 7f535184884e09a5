package unnamed;

/** Helpers for draw nodes. */
public final class DrawNodes {
    private DrawNodes() {
    }

    /** Asks for the node (a ModifierNode) to be drawn again. */
    public static void invalidateDraw(Object node) {
        ((ModifierNode) node).invalidateDraw();
    }
}
