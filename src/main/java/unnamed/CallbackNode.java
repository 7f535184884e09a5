package unnamed;

/**
 * The node of a position callback (onPlaced in root coordinates): callback hears the node's
 * coordinator whenever its position in the root changes; lastPosition is the packed int position
 * it last reported (Int.MIN_VALUE in both halves before the first).
 */
public final class CallbackNode extends ElementNode implements ModifierNode.Positioned {
    public Callback0 callback;
    public long lastPosition;

    @Override
    public void onPositioned(NodeCoordinator coordinator) {
        long p = coordinator.positionInRoot();
        long position = PackedOffset.ofInts(Math.round(PackedOffset.x(p)), Math.round(PackedOffset.y(p)));
        if (position != lastPosition) {
            lastPosition = position;
            callback.invoke(coordinator);
        }
    }
}
