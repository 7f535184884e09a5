package unnamed;

/** Gives the current snapshot, from which nested observing snapshots are taken. */
public interface SnapshotFactory {
    static StateSnapshot current() {
        return StateSnapshot.current();
    }

    /** Makes the value this factory builds (a snapshot of its current state). */
    Object createSnapshot();
}
