package unnamed;

/** A pool shared between threads: every acquire and release of the wrapped pool is locked. */
public final class SharedPool implements ObjectPool {
    private final ObjectPool pool;

    public SharedPool(ObjectPool pool) {
        this.pool = pool;
    }

    @Override
    public synchronized Object acquire() {
        return pool.acquire();
    }

    @Override
    public synchronized boolean release(Object instance) {
        return pool.release(instance);
    }
}
