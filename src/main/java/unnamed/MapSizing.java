package unnamed;

import kotlin.collections.MapsKt;

/** Sizing of hash maps and sets. */
public final class MapSizing {
    private MapSizing() {
    }

    /** The initial capacity a hash map needs to hold expectedSize entries without rehashing. */
    public static int capacityFor(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
