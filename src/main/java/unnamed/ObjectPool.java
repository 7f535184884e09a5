package unnamed;

/** A pool of reusable objects: acquire one (a new one when none is free) and give it back. */
public interface ObjectPool {
    Object acquire();

    /** False when the pool is full or already holds instance. */
    boolean release(Object instance);

    /** acquire() under the name a pool wrapper (DataHolder) calls it by. */
    default Object reset() {
        return acquire();
    }

    /** release(instance) under the name a pool wrapper (DataHolder) calls it by. */
    default boolean matches(Object instance) {
        return release(instance);
    }
}
