package unnamed;

/** Sizing rules and the shared empty control group of the open-addressing hash tables. */
public final class ScatterMapHelpers {
    /**
     * Metadata of a table with no slots: the end-of-table byte 0xFF first, every other byte empty
     * (0x80), so probing stops at once.
     */
    public static final long[] EMPTY_GROUP = {0x80808080808080FFL, -1L};

    private ScatterMapHelpers() {
    }

    /** How many entries a table of this capacity holds before it must grow: 7/8 of it. */
    public static int loadedCapacity(int capacity) {
        return capacity == 7 ? 6 : capacity - capacity / 8;
    }

    /** The capacity needed to hold count entries at the load factor. */
    public static int unloadedCapacity(int count) {
        return count == 7 ? 8 : count + (count - 1) / 7;
    }

    /** The smallest capacity of the form 2^n - 1 not below n. */
    public static int normalizeCapacity(int n) {
        return n > 0 ? -1 >>> Integer.numberOfLeadingZeros(n) : 0;
    }

    /** The capacity after growing: 6 for an empty table, else twice plus one. */
    public static int nextCapacity(int capacity) {
        return capacity == 0 ? 6 : capacity * 2 + 1;
    }
}
