package unnamed;

import java.util.ArrayList;

/** Collects callbacks and runs them together when dispatched (one posted runnable for many requests). */
public final class CallbackScheduler {
    public final ArrayList<Runnable> pending = new ArrayList<>();
    public boolean scheduled;

    /** Runs every queued callback, in order, and clears the queue. */
    public static void dispatch(CallbackScheduler scheduler) {
        ArrayList<Runnable> batch;
        synchronized (scheduler.pending) {
            batch = new ArrayList<>(scheduler.pending);
            scheduler.pending.clear();
            scheduler.scheduled = false;
        }
        for (Runnable r : batch) {
            r.run();
        }
    }
}
