package unnamed;

/**
 * A scrollable's delta conversions (ScrollingLogic's helpers): i a float to an
 * offset on its axis, f the offset reversed when asked, h an offset back to a float; d dispatches an
 * offset through nested scroll (k_2 the state it dispatches to) and returns what was consumed.
 */
public final class ScrollDeltaConverter {
    public final Orientation orientation;
    public final boolean reverse;
    public final AnimationInput k_2;

    public ScrollDeltaConverter(Orientation orientation, boolean reverse, AnimationInput dispatcher) {
        this.orientation = orientation;
        this.reverse = reverse;
        this.k_2 = dispatcher;
    }

    public long i(float delta) {
        return orientation == Orientation.Horizontal ? MathUtils.packFloats(delta, 0f) : MathUtils.packFloats(0f, delta);
    }

    public long f(long offset) {
        return reverse ? MathUtils.packFloats(-MathUtils.getX(offset), -MathUtils.getY(offset)) : offset;
    }

    public float h(long offset) {
        return orientation == Orientation.Horizontal ? MathUtils.getX(offset) : MathUtils.getY(offset);
    }

    public long d(AnimationInput dispatcher, long offset, int source) {
        return dispatcher.record(source, offset);
    }
}
