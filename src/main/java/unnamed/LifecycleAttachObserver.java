package unnamed;

/**
 * A merged lifecycle observer picked by kind. Kind 1 waits for its lifecycle to start, then stops
 * observing and restores the saved-state registry.
 */
public final class LifecycleAttachObserver implements ResultCallback {
    public final LifecycleTracker lifecycle;
    public final StateRegistry registry;
    public final byte kind;

    public LifecycleAttachObserver(LifecycleTracker lifecycle, StateRegistry registry, byte kind) {
        this.lifecycle = lifecycle;
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public void onResult(LifecycleOwner source, LifecycleEvent event) {
        if (kind != 1) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        if (event == LifecycleEvent.ON_START) {
            lifecycle.removeObserver(this);
            registry.performRestore();
        }
    }
}
