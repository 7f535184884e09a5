package unnamed;

import java.util.LinkedHashMap;

/** Values kept by key until evicted. */
public final class Cache {
    public final Store cache = new Store();

    /** The stored values; evict drops one. */
    public static final class Store extends LinkedHashMap {
        public void evict(Object key) {
            remove(key);
        }
    }
}
