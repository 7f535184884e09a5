package unnamed;

/** Internal consistency checks: a failed one is a bug. */
public final class Invariants {
    private Invariants() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
