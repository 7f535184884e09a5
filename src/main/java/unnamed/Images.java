package unnamed;

/** Null-safe equality of generated equals methods. */
public final class Images {
    private Images() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Checks.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Checks.areEqual(first, second);
    }
}
