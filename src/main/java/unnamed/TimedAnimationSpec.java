package unnamed;

/**
 * An animation over animation vectors (VectorizedAnimationSpec): how long it runs from an initial
 * value, target and velocity, and its value and velocity at a play time (nanoseconds).
 */
public interface TimedAnimationSpec {
    long measureTime(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    AnimationVector valueAt(long playTime, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    AnimationVector velocityAt(long playTime, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    AnimationVector endVelocity(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);
}
