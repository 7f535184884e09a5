package unnamed;

/** Tells a node that reads composition locals that they changed: it is measured and drawn again. */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void invalidate(ModifierNode node) {
        node.invalidateMeasurement();
        node.invalidateDraw();
    }
}
