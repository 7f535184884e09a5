package unnamed;

/**
 * An animated scroll value that keeps its velocity between frames (UpdatableAnimationState):
 * each frame advances value along animation and reports the distance moved.
 */
public final class SpringState {
    /** A spec over one-component vectors: its duration, and its value and velocity at a time. */
    public interface Spec {
        long startVelocity(Vector2 initialValue, Vector2 targetValue, Vector2 initialVelocity);

        Object valueAt(long playTime, Vector2 initialValue, Vector2 targetValue, Vector2 initialVelocity);

        Object velocityAt(long playTime, Vector2 initialValue, Vector2 targetValue, Vector2 initialVelocity);
    }

    /** The zero vector: the target the value animates to. */
    public static final Vector2 DEFAULT_SCALE = new Vector2(0f);

    public final Spec animation;
    public float value;
    public Vector2 velocity = new Vector2(0f);
    /** The previous frame's time; Long.MIN_VALUE before the first frame. */
    public long lastTime = Long.MIN_VALUE;

    public SpringState(Spec animation) {
        this.animation = animation;
    }
}
