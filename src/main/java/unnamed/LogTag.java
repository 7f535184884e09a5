package unnamed;

/** The named queue a piece of background work runs on, as the work log names it. */
public final class LogTag {
    public final String name;

    public LogTag(String name) {
        this.name = name;
    }
}
