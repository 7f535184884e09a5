package unnamed;

/** Told when a lifecycle event arrives. */
public interface LifecycleEventListener {
    void a(Object event);
}
