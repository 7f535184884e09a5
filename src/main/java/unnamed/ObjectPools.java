/*
 * Static thread-local slots, plus a factory for DerivedState sessions.
 */
package unnamed;

public abstract class ObjectPools {
    public static final ThreadLocalSlot defaultPool = new ThreadLocalSlot((byte) 3);
    public static final ThreadLocalSlot sharedPool = new ThreadLocalSlot((byte) 3);

    /**
     * Reads the sharedPool slot and, on the first call that finds it empty, creates an empty
     * MutableVector and stores it so later calls reuse it.
     */
    public static final MutableVector getDefaultPool() {
        ThreadLocalSlot pool = sharedPool;
        MutableVector value = (MutableVector) pool.get();
        if (value == null) {
            value = new MutableVector(new PoolEntry[0]);
            pool.set(value);
        }
        return value;
    }

    public static final DerivedState createSession(ZeroArgFunction owner) {
        return new DerivedState(owner, null);
    }
}
