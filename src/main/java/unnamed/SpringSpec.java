package unnamed;

/**
 * A spring for one float (FloatSpringSpec): damping ratio and stiffness. The value reaches its
 * target at once; the spring is not simulated.
 */
public final class SpringSpec implements TimingFunction {
    public final float dampingRatio;
    public final float stiffness;

    public SpringSpec(float dampingRatio, float stiffness) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
    }

    @Override
    public float valueAt(long playTime, float start, float end, float velocity) {
        return end;
    }

    @Override
    public float velocityAt(long playTime, float start, float end, float velocity) {
        return 0f;
    }

    @Override
    public long getDuration(float start, float end, float velocity) {
        return 0L;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpringSpec && ((SpringSpec) other).dampingRatio == dampingRatio && ((SpringSpec) other).stiffness == stiffness;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(dampingRatio) * 31 + Float.hashCode(stiffness);
    }
}
