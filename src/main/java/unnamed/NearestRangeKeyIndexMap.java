package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The keys of a range of a lazy list's items (NearestRangeKeyIndexMap): Y holds the keys of
 * the items from index W on; g finds the index of a key.
 */
public final class NearestRangeKeyIndexMap {
    public final int W;
    public final Object Y;
    private final Map<Object, Integer> indices = new HashMap<>();

    public NearestRangeKeyIndexMap(int first, Object[] keys) {
        this.W = first;
        this.Y = keys;
        for (int i = 0; i < keys.length; i++) {
            indices.put(keys[i], first + i);
        }
    }

    /** The index of the key, or -1 outside this range. */
    public int g(Object key) {
        Integer index = indices.get(key);
        return index == null ? -1 : index;
    }
}
