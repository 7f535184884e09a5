package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Forwards every call to a delegate set later. Until then, calls go to a no-op logger when silent,
 * or else to a cached fallback logger that holds this name and queue.
 */
public final class LazyDelegatingLogger implements Logger2 {
    public final String name;
    public final LinkedBlockingQueue queue;
    public final boolean silent;

    /**
     * The underlying Logger instance to which this wrapper delegates all calls once it is set.
     * It is marked {@code volatile} so that updates to this field are immediately visible
     * to all threads.
     */
    public volatile Logger2 delegate;

    // Cached reflection data:
    public Method logMethod;
    /**
     * Null means the check has not run yet; true or false is the cached answer.
     */
    public Boolean hasLogMethodCache;

    public FallbackLogger fallbackLogger;

    public LazyDelegatingLogger(String name, LinkedBlockingQueue queue, boolean silent) {
        this.name = name;
        this.queue = queue;
        this.silent = silent;
    }

    // =======================================================================
    // LOGGING METHODS
    // =======================================================================

    @Override
    public void debug(String message) {
        resolveDelegate().debug(message);
    }

    @Override
    public void error(String message, Throwable throwable) {
        resolveDelegate().error(message, throwable);
    }

    @Override
    public void warn(String message) {
        resolveDelegate().warn(message);
    }

    @Override
    public void warn(String message, Exception exception) {
        resolveDelegate().warn(message, exception);
    }

    @Override
    public void info(Object argument, String message) {
        resolveDelegate().info(argument, message);
    }

    @Override
    public void info(String message) {
        resolveDelegate().info(message);
    }

    @Override
    public void debug(String format, Integer first, Object second) {
        resolveDelegate().debug(format, first, second);
    }

    @Override
    public void trace(Object message) {
        resolveDelegate().trace(message);
    }

    @Override
    public void trace(Object first, Object second) {
        resolveDelegate().trace(first, second);
    }

    // =======================================================================
    // LEVEL CHECK METHODS
    // =======================================================================

    @Override
    public boolean isErrorEnabled() {
        return resolveDelegate().isErrorEnabled();
    }

    @Override
    public boolean isInfoEnabled() {
        return resolveDelegate().isInfoEnabled();
    }

    @Override
    public boolean isEnabledForLevel(int level) {
        return resolveDelegate().isEnabledForLevel(level);
    }

    @Override
    public boolean isWarnEnabled() {
        return resolveDelegate().isWarnEnabled();
    }

    @Override
    public boolean isDebugEnabled() {
        return resolveDelegate().isDebugEnabled();
    }

    @Override
    public boolean isTraceEnabled() {
        return resolveDelegate().isTraceEnabled();
    }

    // =======================================================================
    // UTILITY METHODS
    // =======================================================================

    @Override
    public String getName() {
        return name;
    }

    // =======================================================================
    // DELEGATION RESOLUTION
    // =======================================================================

    /**
     * Resolves the appropriate logger delegate for handling log operations.
     *
     * <p>This method prioritizes the following order:
     * <ol>
     *   <li>Returns {@code delegate} if already initialized.</li>
     *   <li>Returns {@link NoOpLogger#INSTANCE} if the logger is in silent mode.</li>
     *   <li>Returns or lazily initializes a {@link FallbackLogger}.</li>
     * </ol>
     *
     * @return the resolved {@link Logger2} instance.
     */
    public Logger2 resolveDelegate() {
        // Read the volatile field once so the null check and the return use the same value, even
        // if another thread assigns it meanwhile.
        var logger = delegate;
        if (logger != null) {
            return logger;
        }

        // Silent only applies before a delegate exists; once one is set it is used even when
        // silent.
        if (silent) {
            return NoOpLogger.INSTANCE;
        }

        var fallbackLogger = this.fallbackLogger;
        // Created on first use and kept, so later calls before the delegate is set reuse it. It
        // gets a back reference to this logger.
        if (fallbackLogger == null) {
            LinkedBlockingQueue queue = this.queue;
            fallbackLogger = new FallbackLogger();
            fallbackLogger.owner = this;
            fallbackLogger.name = this.name;
            fallbackLogger.queue = queue;
            this.fallbackLogger = fallbackLogger;
        }
        return fallbackLogger;
    }

    /**
     * Checks if the delegate logger has a {@code log} method accepting {@link QueuedLogEvent} objects.
     * This method caches the reflection result to optimize repeated checks.
     *
     * @return {@code true} if the delegate has a {@code log(QueuedLogEvent)} method; {@code false} otherwise.
     */
    public boolean hasLogMethod() {
        // Check cached result first
        var cached = this.hasLogMethodCache;
        // Both outcomes are cached, so reflection runs at most once per instance. The answer
        // reflects the delegate's class at the first call and is not recomputed if the delegate
        // changes.
        if (cached != null) {
            return cached;
        }

        try {
            // Attempt to retrieve the "log" method that accepts a QueuedLogEvent
            Class<?> clazz = this.delegate.getClass();
            // getMethod finds only public methods, including inherited ones, whose single
            // parameter is exactly QueuedLogEvent.
            this.logMethod = clazz.getMethod("log", QueuedLogEvent.class);
            this.hasLogMethodCache = true;
        } catch (NoSuchMethodException e) {
            // Method not found; cache the result to avoid repeated reflection calls
            this.hasLogMethodCache = false;
        }

        return this.hasLogMethodCache;
    }

    // =======================================================================
    // OBJECT CONTRACT OVERRIDES
    // =======================================================================

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        LazyDelegatingLogger that = (LazyDelegatingLogger) o;
        // Equality and hash use only the name, so wrappers with the same name match whatever their
        // delegate, queue or silent flag. The name must be non-null.
        return this.name.equals(that.name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }
}
