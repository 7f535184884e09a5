package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class ExecutorQueue {
    public final Object lock;
    public final ArrayList pending;
    public boolean running;
    /** True once the activity reported that it is fully drawn; read under lock. */
    public boolean finished;

    public ExecutorQueue(Executor executor, ActivityInitializer errorHandler) {
        // Each queue gets its own fresh lock object, so queues never share a monitor.
        this.lock = ((Object)(new Object()));
        this.pending = new ArrayList();
    }
}
