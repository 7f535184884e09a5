package unnamed;

/** Equality of packed long values (a colour, an offset). */
public final class LongValues {
    private LongValues() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }
}
