/*
 * Change operation that takes its first object argument and records it in both the tracker's set
 * and its list.
 */
package unnamed;

public final class DispatchNode extends ChangeOperation {
    /**
     * Shared instance, built with the argument counts 0, 1, 1 passed to ChangeOperation.
     */
    public static final DispatchNode INSTANCE = new DispatchNode(0, 1, 1);

    @Override
    public final void apply(OperationArguments arguments, NodeApplier applier, SlotEditor slots, ObserverTracker tracker, OperationContext context) {
        // This cast throws ClassCastException if argument 0 is not a TrackedObject.
        TrackedObject tracked = (TrackedObject) arguments.getObject(0);
        TrackedSet trackedSet = (TrackedSet) tracker.trackedSet;
        trackedSet.insert(tracked);
        TrackedList trackedList = (TrackedList) tracker.trackedList;
        trackedList.append(tracked);
    }

    public DispatchNode(int first, int second, int third) {
        super(first, second, third);
    }
}
