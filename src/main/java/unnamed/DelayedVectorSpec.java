package unnamed;

/** A vector spec that holds the initial value for offset nanoseconds, then runs the wrapped spec. */
public final class DelayedVectorSpec implements VectorSpec {
    public final VectorSpec spec;
    public final long offset;

    public DelayedVectorSpec(VectorSpec spec, long offset) {
        this.spec = spec;
        this.offset = offset;
    }

    @Override
    public long measureTime(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return spec.measureTime(initialValue, targetValue, initialVelocity) + offset;
    }

    @Override
    public AnimationVector valueAt(long playTime, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return playTime < offset ? initialValue : spec.valueAt(playTime - offset, initialValue, targetValue, initialVelocity);
    }

    @Override
    public AnimationVector velocityAt(long playTime, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return playTime < offset ? initialVelocity : spec.velocityAt(playTime - offset, initialValue, targetValue, initialVelocity);
    }

    @Override
    public AnimationVector endVelocity(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return spec.endVelocity(initialValue, targetValue, initialVelocity);
    }
}
