package unnamed;

/** Gives the current snapshot, from which nested observing snapshots are taken. */
public interface SnapshotFactory {
    static StateSnapshot current() {
        return StateSnapshot.current();
    }
}
