package unnamed;

/** A step of a data class hashCode for a float field: (hash + Float.hashCode(value)) * multiplier. */
public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    public static int floatHash(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
