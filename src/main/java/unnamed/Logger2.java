package unnamed;

/** A named logger with levels (trace, debug, info, warn, error) and level checks. */
public interface Logger2 {
    String getName();

    void trace(Object message);

    void trace(Object first, Object second);

    void debug(String message);

    void debug(String format, Integer first, Object second);

    void info(String message);

    void info(Object argument, String message);

    void warn(String message);

    void warn(String message, Exception exception);

    void error(String message, Throwable throwable);

    boolean isTraceEnabled();

    boolean isDebugEnabled();

    boolean isInfoEnabled();

    boolean isWarnEnabled();

    boolean isErrorEnabled();

    /** level is one of the {@link QueuedLogEvent} levels. */
    boolean isEnabledForLevel(int level);
}
