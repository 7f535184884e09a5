/*
 * Singleton coroutine dispatcher backed by one Scheduler, built in the static initializer from
 * SchedulerConfig's pool sizes, idle time and name. dispatch and dispatchYield both hand the block
 * to that scheduler; they differ only in the integer they pass. close always throws, so nothing
 * closes the shared scheduler through this object.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class DefaultDispatcher extends CoroutineDispatcher {
    public static final DefaultDispatcher INSTANCE;
    public Scheduler scheduler;

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        Scheduler.dispatchTask(this.scheduler, block, 6);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable block) {
        Scheduler.dispatchTask(this.scheduler, block, 2);
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }

    static {
        int corePoolSize = SchedulerConfig.corePoolSize;
        int maxPoolSize = SchedulerConfig.maxPoolSize;
        long idleTimeNanos = SchedulerConfig.idleTimeNanos;
        String schedulerName = SchedulerConfig.schedulerName;
        // The scheduler is set before INSTANCE is assigned, so INSTANCE never refers to a
        // dispatcher without one.
        DefaultDispatcher instance = new DefaultDispatcher();
        instance.scheduler = new Scheduler(corePoolSize, maxPoolSize, idleTimeNanos, schedulerName);
        INSTANCE = instance;
    }
}
