package unnamed;

/** Thrown for a value of a kind the caller has no case for. */
public final class Failures {
    private Failures() {
    }

    public static void unsupported(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }
}
