package unnamed;

/** Snapshot helpers for reading state without telling the current read observer. */
public final class SelectKt {
    private SelectKt() {
    }

    public static StateSnapshot currentSnapshot() {
        return StateSnapshot.current();
    }

    /** Makes reads on this thread unobserved; returns the snapshot to restore afterwards. */
    public static StateSnapshot makeCurrentNonObservable(StateSnapshot snapshot) {
        return StateSnapshot.GLOBAL.enter();
    }

    public static void restoreNonObservable(StateSnapshot snapshot, StateSnapshot previous, Callback0 readObserver) {
        StateSnapshot.restoreCurrent(previous);
    }
}
