package unnamed;

import java.util.Map;

/** Map helpers. */
public final class MapsKt {
    private MapsKt() {
    }

    /** The initial capacity a hash map needs to hold expectedSize entries without rehashing. */
    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    /** Puts every pair's first as key and second as value. */
    public static void putAll(Map map, Pair[] pairs) {
        for (Pair pair : pairs) {
            map.put(pair.first, pair.second);
        }
    }
}
