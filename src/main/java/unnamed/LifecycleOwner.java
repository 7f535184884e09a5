package unnamed;

/** Something with a lifecycle (an activity, a view tree): its observers follow its state. */
public interface LifecycleOwner extends xm1 {
    LifecycleTracker getLifecycle();

    @Override
    default LifecycleTracker g() {
        return getLifecycle();
    }
}
