package unnamed;

/** The scroll scope a scrollable's fling runs in: consume offers a delta along its axis. */
public final class AnimationState2 {
    public final CoroutineContextRef logic;
    public final AnimationInput input;

    public AnimationState2(CoroutineContextRef logic, AnimationInput input) {
        this.logic = logic;
        this.input = input;
    }

    /** Scrolls by delta along the axis; returns how much was consumed. */
    public float consume(float delta) {
        float d = logic.reverse(delta);
        long offset = logic.orientation == Orientation.Horizontal ? MathUtils.packFloats(d, 0f) : MathUtils.packFloats(0f, d);
        long consumed = input.record(2, offset);
        return logic.reverse(logic.orientation == Orientation.Horizontal ? MathUtils.getX(consumed) : MathUtils.getY(consumed));
    }
}
