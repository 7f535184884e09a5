package unnamed;

/** Throws the exception a failed argument, state or exhaustive-when check calls for. */
public final class Fail {
    private Fail() {
    }

    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void invalidState(String message) {
        throw new IllegalStateException(message);
    }

    public static void invalidOperation() {
        throw new IllegalStateException();
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
