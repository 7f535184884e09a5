package unnamed;

/** Helpers of values packed into one long. */
public final class PackedLong {
    private PackedLong() {
    }

    public static boolean equalsImpl(long first, long second) {
        return first == second;
    }
}
