package unnamed;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Stands in for a logger that is not there yet: every call is kept as a {@link QueuedLogEvent} in
 * queue, to be replayed once the real logger is set on owner. All levels count as enabled.
 */
public final class FallbackLogger implements Logger2 {
    public LazyDelegatingLogger owner;
    public String name;
    public LinkedBlockingQueue queue;

    private void record(int level, String message, Object[] arguments, Throwable throwable) {
        queue.add(new QueuedLogEvent(level, owner, name, message, arguments, throwable));
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void trace(Object message) {
        record(QueuedLogEvent.TRACE, String.valueOf(message), null, null);
    }

    @Override
    public void trace(Object first, Object second) {
        record(QueuedLogEvent.TRACE, String.valueOf(first), new Object[]{second}, null);
    }

    @Override
    public void debug(String message) {
        record(QueuedLogEvent.DEBUG, message, null, null);
    }

    @Override
    public void debug(String format, Integer first, Object second) {
        record(QueuedLogEvent.DEBUG, format, new Object[]{first, second}, null);
    }

    @Override
    public void info(String message) {
        record(QueuedLogEvent.INFO, message, null, null);
    }

    @Override
    public void info(Object argument, String message) {
        record(QueuedLogEvent.INFO, message, new Object[]{argument}, null);
    }

    @Override
    public void warn(String message) {
        record(QueuedLogEvent.WARN, message, null, null);
    }

    @Override
    public void warn(String message, Exception exception) {
        record(QueuedLogEvent.WARN, message, null, exception);
    }

    @Override
    public void error(String message, Throwable throwable) {
        record(QueuedLogEvent.ERROR, message, null, throwable);
    }

    @Override
    public boolean isTraceEnabled() {
        return true;
    }

    @Override
    public boolean isDebugEnabled() {
        return true;
    }

    @Override
    public boolean isInfoEnabled() {
        return true;
    }

    @Override
    public boolean isWarnEnabled() {
        return true;
    }

    @Override
    public boolean isErrorEnabled() {
        return true;
    }

    @Override
    public boolean isEnabledForLevel(int level) {
        return true;
    }
}
