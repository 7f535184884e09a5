/*
 * Tracks a scroll offset and range along one axis. update sets the range to size minus index and
 * moves the offset when the anchor rectangle's left or top changed. It then clamps the offset into
 * [0, size - index] and stores index.
 */
package unnamed;

public final class ScrollPositionState {
    public final FloatTracker offsetPx;
    public final FloatTracker sizePx;
    public final ValueTracker indexState;
    public final StateValueHolder anchorState;
    public ItemBounds lastAnchor = ItemBounds.ZERO;
    public long lastRange = RangeDefaults.ZERO;
    public static final TypedDelegate saver = IoStreams.create(new RandomSource((byte) 15), new ValueConverter((byte) 24));

    public ScrollPositionState(Orientation orientation, float initialOffset) {
        this.offsetPx = new FloatTracker(initialOffset);
        this.sizePx = new FloatTracker(0.0f);
        this.indexState = new ValueTracker(0);
        StatePolicy policy = StatePolicy.DEFAULT;
        this.anchorState = new StateValueHolder(orientation, policy);
    }

    public final void update(Orientation orientation, ItemBounds newAnchor, int index, int size) {
        this.sizePx.set(size - index);
        float newStart = newAnchor.left;
        float newEnd = newAnchor.top;
        // Only a change in the anchor's left or top triggers realignment; a new anchor with the
        // same left and top is not stored.
        if (newStart != this.lastAnchor.left || newEnd != this.lastAnchor.top) {
            ItemBounds lastAnchorBefore = newAnchor;
            boolean is_vertical = orientation == Orientation.Vertical;
            if (is_vertical) {
                newStart = newEnd;
            }
            // Vertical uses top and bottom as the anchor's start and end; any other orientation
            // uses left and right.
            float newEndScrolled = is_vertical ? lastAnchorBefore.bottom : lastAnchorBefore.right;
            float offset = this.offsetPx.get();
            float itemEnd = index + offset;
            float anchorAdjustment = 0.0f;
            // With offset 100 and index 300, the visible end is 400. Anchor 350..450 ends past
            // 400, so the offset moves by 50 to 150. Anchor 80..120 starts before 100 and fits, so
            // it moves by -20 to 80. Anchor 50..380 is longer than 300, so its end is aligned
            // instead, giving 80.
            if (newEndScrolled > itemEnd || (newStart < offset && newEndScrolled - newStart > index)) {
                anchorAdjustment = newEndScrolled - itemEnd;
            } else if (newStart < offset && newEndScrolled - newStart <= index) {
                anchorAdjustment = newStart - offset;
            }

            float newOffset = this.offsetPx.get() + anchorAdjustment;
            this.offsetPx.set(newOffset);
            this.lastAnchor = lastAnchorBefore;
        }

        // Clamping runs on every update, so a smaller range pulls the offset back even when the
        // anchor is unchanged.
        float clampedOffset = MathUtils.clamp(this.offsetPx.get(), 0.0f, (float) (size - index));
        this.offsetPx.set(clampedOffset);
        this.indexState.set(index);
    }
}
