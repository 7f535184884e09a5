package unnamed;

/**
 * An animation over animation vectors (VectorizedAnimationSpec): how long it runs from an initial
 * value, target and velocity, and its value and velocity at a play time (nanoseconds).
 */
public interface TimedAnimationSpec {
    long measureTime(Snapshot2 initialValue, Snapshot2 targetValue, Snapshot2 initialVelocity);

    Snapshot2 valueAt(long playTime, Snapshot2 initialValue, Snapshot2 targetValue, Snapshot2 initialVelocity);

    Snapshot2 velocityAt(long playTime, Snapshot2 initialValue, Snapshot2 targetValue, Snapshot2 initialVelocity);

    Snapshot2 endVelocity(Snapshot2 initialValue, Snapshot2 targetValue, Snapshot2 initialVelocity);
}
