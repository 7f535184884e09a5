package unnamed;

/**
 * A spring for one component (FloatSpringSpec): damping ratio, stiffness and the distance below
 * which it counts as settled. Here the value reaches its target at once (the spring is not
 * simulated), so its vector form takes no time.
 */
public final class SpringValueSpec implements ValueSpec, TimingFunction {
    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;

    public SpringValueSpec(float dampingRatio, float stiffness) {
        this(dampingRatio, stiffness, 0.01f);
    }

    public SpringValueSpec(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    @Override
    public VectorSpec create(ValueConverter converter) {
        return new VectorSpec() {
            @Override
            public long measureTime(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
                return 0L;
            }

            @Override
            public AnimationVector valueAt(long playTime, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
                return targetValue;
            }

            @Override
            public AnimationVector velocityAt(long playTime, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
                return initialVelocity.newVector();
            }

            @Override
            public AnimationVector endVelocity(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
                return initialVelocity.newVector();
            }
        };
    }

    /** As a float spec of one component: the target at once, like the vector form. */
    @Override
    public float valueAt(long time, float start, float end, float velocity) {
        return end;
    }

    @Override
    public float velocityAt(long time, float start, float end, float velocity) {
        return 0f;
    }

    @Override
    public long getDuration(float start, float end, float velocity) {
        return 0L;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpringValueSpec && ((SpringValueSpec) other).dampingRatio == dampingRatio
                && ((SpringValueSpec) other).stiffness == stiffness && ((SpringValueSpec) other).visibilityThreshold == visibilityThreshold;
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(dampingRatio) * 31 + Float.hashCode(stiffness)) * 31 + Float.hashCode(visibilityThreshold);
    }
}
