package unnamed;

/** Range checks for index mappings: the value an index maps to must lie in 0..limit. */
public final class IndexMappingChecks {
    private IndexMappingChecks() {
    }

    public static void c(int value, int limit, int index) {
        check(value, limit, index);
    }

    public static void b(int value, int limit, int index) {
        check(value, limit, index);
    }

    private static void check(int value, int limit, int index) {
        if (value < 0 || value > limit) {
            throw new IndexOutOfBoundsException("Index " + index + " maps to " + value + ", outside 0.." + limit);
        }
    }
}
