package unnamed;

/** Shared constants of the sparse arrays. */
public final class SparseArrays {
    /** Value left in a removed slot until the array is compacted. */
    public static final Object DELETED = new Object();

    private SparseArrays() {
    }
}
