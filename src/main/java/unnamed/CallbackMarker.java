package unnamed;

/** Marks a lifecycle observer (LifecycleObserver). */
public interface CallbackMarker {
}
