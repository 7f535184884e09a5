package unnamed;

/** A step of a data class hashCode for a long field: (hash + Long.hashCode(value)) * multiplier. */
public final class HashHelper {
    private HashHelper() {
    }

    public static int combine(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
