package unnamed;

/**
 * A log call kept for later: its level, the logger it was made on, the message with its arguments
 * and throwable, the calling thread and the time.
 */
public final class QueuedLogEvent {
    public static final int TRACE = 0;
    public static final int DEBUG = 10;
    public static final int INFO = 20;
    public static final int WARN = 30;
    public static final int ERROR = 40;

    public final int level;
    public final LazyDelegatingLogger logger;
    public final String loggerName;
    public final String message;
    public final Object[] arguments;
    public final Throwable throwable;
    public final String threadName = Thread.currentThread().getName();
    public final long timeMillis = System.currentTimeMillis();

    public QueuedLogEvent(int level, LazyDelegatingLogger logger, String loggerName, String message, Object[] arguments, Throwable throwable) {
        this.level = level;
        this.logger = logger;
        this.loggerName = loggerName;
        this.message = message;
        this.arguments = arguments;
        this.throwable = throwable;
    }
}
