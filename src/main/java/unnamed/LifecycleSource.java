package unnamed;

/** What a lifecycle-bound producer is started with when its owner starts (LifecycleStartStopEffectScope). */
public final class LifecycleSource {
    public final LifecycleTracker lifecycle;

    public LifecycleSource(LifecycleTracker lifecycle) {
        this.lifecycle = lifecycle;
    }
}
