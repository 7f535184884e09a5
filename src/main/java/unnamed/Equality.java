package unnamed;

/** Equality helpers of generated equals methods. */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Checks.areEqual(first, second);
    }

    /** Compares two packed values (two floats in one long) bit for bit. */
    public static boolean sameValue(long first, long second) {
        return first == second;
    }
}
