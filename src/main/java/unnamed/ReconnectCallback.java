package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Runs a scheduled reconnect, unless the session moved to another generation in the meantime. It
 * goes through the scheduler's reconnect, which starts the backoff ladder over for a manual
 * reconnect; an automatic retry keeps its count, so the attempts can run out.
 */
public final class ReconnectCallback implements Function0<Object> {
    public final ReconnectScheduler scheduler;
    public final long generation;

    public ReconnectCallback(ReconnectScheduler scheduler, long generation) {
        this.scheduler = scheduler;
        this.generation = generation;
    }

    @Override
    public Object invoke() {
        if (!scheduler.connectionState.isCurrent(generation)) return KotlinUnitHolder.a;
        int attempts;
        synchronized (scheduler.backoffQueue) {
            attempts = scheduler.backoffQueue.attempts;
        }
        scheduler.reconnect();
        synchronized (scheduler.backoffQueue) {
            scheduler.backoffQueue.attempts = attempts;
        }
        scheduler.retryPolicy.updateWeight(attempts);
        return KotlinUnitHolder.a;
    }
}
