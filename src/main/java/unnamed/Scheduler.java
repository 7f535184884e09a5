package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Two merged roles. Built with pool sizes it is the worker pool of {@link DefaultDispatcher}:
 * dispatchTask runs blocks on up to corePoolSize daemon threads, which die after idleTimeNanos
 * without work. Built with no arguments it runs the {@link Job}s of a {@link JobHolder} one at a
 * time: reschedule starts the first waiting job that is active when none is current.
 */
public final class Scheduler {
    public final int corePoolSize;
    public final int maxPoolSize;
    public final long idleTimeNanos;
    public final String schedulerName;
    private final ThreadPoolExecutor executor;

    public Job current;
    public int state;
    public Object pending;
    public final List<Job> waiting = new ArrayList<>();
    public final LinkedHashSet<Job> running = new LinkedHashSet<>();

    public Scheduler(int corePoolSize, int maxPoolSize, long idleTimeNanos, String schedulerName) {
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.idleTimeNanos = idleTimeNanos;
        this.schedulerName = schedulerName;
        AtomicInteger count = new AtomicInteger();
        ThreadFactory factory = block -> {
            Thread thread = new Thread(block, schedulerName + "-worker-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
        int threads = Math.max(1, Math.min(corePoolSize, maxPoolSize));
        this.executor = new ThreadPoolExecutor(threads, threads, idleTimeNanos, TimeUnit.NANOSECONDS,
                new LinkedBlockingQueue<>(), factory);
        this.executor.allowCoreThreadTimeOut(true);
    }

    public Scheduler() {
        this.corePoolSize = 0;
        this.maxPoolSize = 0;
        this.idleTimeNanos = 0L;
        this.schedulerName = null;
        this.executor = null;
    }

    /** Queues block on the pool; flags (blocking/tail hints) do not change the order. */
    public static void dispatchTask(Scheduler scheduler, Runnable block, int flags) {
        scheduler.executor.execute(block);
    }

    public void reschedule() {
        if (current != null) {
            return;
        }
        for (Iterator<Job> it = waiting.iterator(); it.hasNext(); ) {
            Job job = it.next();
            if (!job.active) {
                continue;
            }
            it.remove();
            running.add(job);
            current = job;
            // -1 while the job runs: a cancel from inside run() then still gets onStart.
            state = -1;
            try {
                job.run();
            } finally {
                running.remove(job);
                if (current == job) {
                    current = null;
                    state = 0;
                    pending = null;
                }
            }
            return;
        }
    }
}
