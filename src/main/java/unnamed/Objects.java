package unnamed;

/** Null-safe equality under the name some callers use; see {@link Checks#areEqual}. */
public final class Objects {
    private Objects() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Checks.areEqual(first, second);
    }
}
