package unnamed;

/** Something with a lifecycle (an activity, a view tree): its observers follow its state. */
public interface LifecycleOwner extends LifecycleHolder {
    LifecycleTracker getLifecycle();

    @Override
    default LifecycleTracker g() {
        return getLifecycle();
    }
}
