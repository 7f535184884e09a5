package unnamed;

/** Tracks a pointer's velocity (VelocityTracker): one estimator per axis. */
public final class tracker {
    public final VelocityEstimator xAxis = new VelocityEstimator(false, VelocityStrategy.Lsq2);
    public final VelocityEstimator yAxis = new VelocityEstimator(false, VelocityStrategy.Lsq2);
}
