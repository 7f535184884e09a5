package unnamed;

/** Work that was started and can be cancelled. */
public interface PendingTask {
    void cancel();
}
