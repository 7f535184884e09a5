package unnamed;

import java.util.LinkedHashMap;

/** A mutable map in insertion order: b is containsKey, g get, m put. */
public final class InsertionOrderMap {
    private final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();

    public boolean b(Object key) {
        return map.containsKey(key);
    }

    public Object g(Object key) {
        return map.get(key);
    }

    public void m(Object key, Object value) {
        map.put(key, value);
    }
}
