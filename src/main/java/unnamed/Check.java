package unnamed;

/** Failed preconditions: each method throws. */
public final class Check {
    private Check() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void abort(String message) {
        throw new IllegalStateException(message);
    }

    /** A required argument was null. */
    public static void require(String message) {
        throw new NullPointerException(message);
    }

    public static void requireFlag(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void unexpectedState(Object state, String prefix) {
        throw new IllegalStateException(prefix + state);
    }

    public static void warnUnexpected(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    /** A when over a closed set of cases met a value it doesn't list. */
    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void b() {
        fail();
    }

    public static void unreachable() {
        fail();
    }

    public static void unexpected() {
        fail();
    }

    public static void noBranchMatched() {
        fail();
    }

    public static void noMatchingBranch() {
        fail();
    }

    public static void noWhenBranchMatched() {
        fail();
    }

    public static void throwNoWhenBranch() {
        fail();
    }
}
