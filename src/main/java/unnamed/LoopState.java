package unnamed;

/** Where a recompose loop stands, from shut down to having work pending. */
public enum LoopState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
