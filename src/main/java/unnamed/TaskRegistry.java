package unnamed;

/** The periodic tasks running now, for the status log line: the same map as {@link Registry#entries}. */
public final class TaskRegistry {
    public static final Registry map = Registry.entries;

    private TaskRegistry() {
    }
}
