package unnamed;

/** A pool of reusable objects: acquire one (a new one when none is free) and give it back. */
public interface ObjectPool {
    Object acquire();

    /** False when the pool is full or already holds instance. */
    boolean release(Object instance);
}
