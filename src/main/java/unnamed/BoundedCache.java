package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A least-recently-used cache holding at most maxSize entries; the least recently read or
 * written entry goes first. Not synchronized: callers lock it.
 */
public final class BoundedCache {
    public final long maxSize;
    private final LinkedHashMap map = new LinkedHashMap(16, 0.75f, true);

    public BoundedCache(long maxSize) {
        this.maxSize = maxSize;
    }

    public Object get(Object key) {
        return map.get(key);
    }

    public Object put(Object key, Object value) {
        Object previous = map.put(key, value);
        while (map.size() > maxSize) {
            Map.Entry eldest = (Map.Entry) map.entrySet().iterator().next();
            map.remove(eldest.getKey());
        }
        return previous;
    }
}
