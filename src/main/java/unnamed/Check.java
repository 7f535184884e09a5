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
}
