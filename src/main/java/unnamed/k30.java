package unnamed;

/** Runtime errors of the composer's helpers. */
public final class k30 {
    private k30() {
    }

    /** Fails with message. */
    public static void a(String message) {
        throw new IllegalStateException(message);
    }
}
