package unnamed;

/** Equality of packed long values. */
public final class LongUtils {
    private LongUtils() {
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }
}
