package unnamed;

import java.util.Objects;

/** Equality and precondition helpers of generated code; the other equality holders go through here. */
public final class Checks {
    private Checks() {
    }

    /** Null-safe equals: true when both are null or first.equals(second). */
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws NullPointerException when value is null. */
    public static void verify(Object value) {
        Objects.requireNonNull(value);
    }
}
