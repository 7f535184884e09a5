package unnamed;

/** Where a change list operation records the objects it starts observing: a set and, in order, a list. */
public final class ObserverTracker {
    public final Object trackedSet = new TrackedSet();
    public final Object trackedList = new TrackedList();
}
