package unnamed;

/** An animation spec over animation vectors (VectorizedAnimationSpec): duration, value and velocity at a play time. */
public interface VectorizedSpec {
    boolean isInfinite();

    /** The duration in ms from initial value, target and initial velocity. */
    long getDelayedValue(AnimVector from, AnimVector to, AnimVector velocity);

    AnimVector getValue(long playTimeMillis, AnimVector from, AnimVector to, AnimVector velocity);

    AnimVector getVelocity(long playTimeMillis, AnimVector from, AnimVector to, AnimVector velocity);
}
