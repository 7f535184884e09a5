package unnamed;

/** The hash step of generated equals/hashCode code. */
public final class HashCodes {
    private HashCodes() {
    }

    /** Adds the float's hash to hash, then multiplies by factor. */
    public static int combine(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }
}
