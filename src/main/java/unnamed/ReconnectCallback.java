package unnamed;

import kotlin.jvm.functions.Function0;

/** Runs a scheduled reconnect, unless the session moved to another generation in the meantime. */
public final class ReconnectCallback implements Function0<Object> {
    public final ReconnectScheduler scheduler;
    public final long generation;

    public ReconnectCallback(ReconnectScheduler scheduler, long generation) {
        this.scheduler = scheduler;
        this.generation = generation;
    }

    @Override
    public Object invoke() {
        if (scheduler.connectionState.isCurrent(generation)) scheduler.reconnect();
        return ju3.a;
    }
}
