package unnamed;

/** The attach state of a view: the job waiting for it, if any. */
public final class AttachState {
    public PendingTask pendingJob;
}
