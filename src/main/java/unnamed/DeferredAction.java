package unnamed;

/** Work queued to run later on the main thread. */
public interface DeferredAction {
    void execute();
}
