package unnamed;

/** A lifecycle state (Lifecycle.State); later states compare greater. */
public enum LifecycleStage {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

    public final boolean isAtLeast(LifecycleStage state) {
        return compareTo(state) >= 0;
    }
}
