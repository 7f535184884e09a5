package unnamed;

/** Where a text field sits on screen: converts its local positions to root ones (packed floats). */
public final class TextSelectionState {
    public final NodeCoordinator coordinator;

    public TextSelectionState(NodeCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    public long localToRoot(long local) {
        return PackedOffset.plus(coordinator.positionInRoot(), local);
    }
}
