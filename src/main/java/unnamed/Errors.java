package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Throw helpers of generated code. */
public final class Errors {
    private Errors() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed require(...). */
    public static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void invalidState() {
        throw new IllegalStateException();
    }

    public static void noSuchElement(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    /** A when over a closed set of cases met a value it doesn't list. */
    public static void unexpectedBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
