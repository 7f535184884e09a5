package unnamed;

/**
 * The scroll position of a scrollable container (Compose's ScrollState): value is the offset in
 * pixels, maxValue the largest offset the content allows. As a LayoutConfig it takes drag deltas.
 */
public final class ScrollPosition implements LayoutConfig {
    public final IntState value;
    public final IntState maxValue = new IntState(Integer.MAX_VALUE);

    public ScrollPosition(int initial) {
        this.value = new IntState(initial);
    }

    /** Moves by delta pixels within 0..maxValue; returns the part used. */
    @Override
    public float dispatchRawDelta(float delta) {
        int current = value.getInt();
        int target = (int) Math.max(0, Math.min((long) maxValue.getInt(), Math.round(current + delta)));
        if (target != current) {
            value.setInt(target);
        }
        return target - current;
    }
}
