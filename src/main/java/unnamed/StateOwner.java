package unnamed;

/** An owner of a saved-state registry (SavedStateRegistryOwner); the registry follows its lifecycle. */
public interface StateOwner extends LifecycleOwner {
    /** The registry that providers register with and consumers read restored bundles from. */
    Object getSavedStateRegistry();
}
