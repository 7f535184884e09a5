package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes the background-priority threads of a worker pool, numbered after the pool's name
 * (name-0, name-1, ...).
 */
public final class WorkerThreadFactory extends NamedThreadFactory {
    private final AtomicInteger count = new AtomicInteger();

    public WorkerThreadFactory(String name) {
        super(name);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = super.newThread(runnable);
        thread.setName(name + "-" + count.getAndIncrement());
        return thread;
    }
}
