package unnamed;

import java.util.ArrayDeque;

/** Object pools that make a new object when none is free. */
public final class Pools {
    private Pools() {
    }

    /** A thread-safe pool keeping at most maxSize released objects. */
    public static ObjectPool create(int maxSize, TypedFactory factory) {
        return new FactoryPool(maxSize, factory);
    }

    private static final class FactoryPool implements ObjectPool {
        private final ArrayDeque free = new ArrayDeque();
        private final int maxSize;
        private final TypedFactory factory;

        FactoryPool(int maxSize, TypedFactory factory) {
            this.maxSize = maxSize;
            this.factory = factory;
        }

        @Override
        public synchronized Object acquire() {
            Object instance = free.poll();
            return instance != null ? instance : factory.create();
        }

        @Override
        public synchronized boolean release(Object instance) {
            if (free.size() >= maxSize || free.contains(instance)) {
                return false;
            }
            free.push(instance);
            return true;
        }
    }
}
