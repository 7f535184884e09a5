package unnamed;

import kotlin.collections.MapsKt;

/** Sizing of hash maps and sets. */
public final class MapUtil {
    private MapUtil() {
    }

    /** The initial capacity a hash map needs to hold expectedSize entries without rehashing. */
    public static int capacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
