package unnamed;

/** Shared hash-table constants. */
public final class HashTables {
    /** The control bytes of a table with no slots (only the end sentinel). */
    public static final long[] emptyGroup = ScatterMapHelpers.EMPTY_GROUP;

    private HashTables() {
    }
}
