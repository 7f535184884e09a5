package unnamed;

/**
 * How a float animates from start to end over time (VectorizedAnimationSpec for one float):
 * times in the spec's unit, velocity the starting velocity.
 */
public interface TimingFunction {
    float valueAt(long time, float start, float end, float velocity);

    float velocityAt(long time, float start, float end, float velocity);

    long getDuration(float start, float end, float velocity);
}
