package unnamed;

import java.util.concurrent.TimeUnit;

/** Sizing of the default dispatcher's pool, overridable with the kotlinx system properties. */
public final class SchedulerConfig {
    public static final int corePoolSize = Integer.getInteger("kotlinx.coroutines.scheduler.core.pool.size",
            Math.max(2, Runtime.getRuntime().availableProcessors()));
    public static final int maxPoolSize = Integer.getInteger("kotlinx.coroutines.scheduler.max.pool.size", 2097150);
    public static final long idleTimeNanos = TimeUnit.SECONDS.toNanos(
            Long.getLong("kotlinx.coroutines.scheduler.keep.alive.sec", 60L));
    public static final String schedulerName = "DefaultDispatcher";

    private SchedulerConfig() {
    }
}
