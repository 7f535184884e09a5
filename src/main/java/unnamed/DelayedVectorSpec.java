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
    public long measureTime(Snapshot2 initialValue, Snapshot2 targetValue, Snapshot2 initialVelocity) {
        return spec.measureTime(initialValue, targetValue, initialVelocity) + offset;
    }

    @Override
    public Snapshot2 valueAt(long playTime, Snapshot2 initialValue, Snapshot2 targetValue, Snapshot2 initialVelocity) {
        return playTime < offset ? initialValue : spec.valueAt(playTime - offset, initialValue, targetValue, initialVelocity);
    }

    @Override
    public Snapshot2 velocityAt(long playTime, Snapshot2 initialValue, Snapshot2 targetValue, Snapshot2 initialVelocity) {
        return playTime < offset ? initialVelocity : spec.velocityAt(playTime - offset, initialValue, targetValue, initialVelocity);
    }

    @Override
    public Snapshot2 endVelocity(Snapshot2 initialValue, Snapshot2 targetValue, Snapshot2 initialVelocity) {
        return spec.endVelocity(initialValue, targetValue, initialVelocity);
    }
}
