package unnamed;

/** A named piece of background work, as the work log names it. */
public final class LogRecord2 {
    public final String name;

    public LogRecord2(String name) {
        this.name = name;
    }
}
