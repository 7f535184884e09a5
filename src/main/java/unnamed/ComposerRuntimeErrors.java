package unnamed;

/** Runtime errors of the composer's helpers. */
public final class ComposerRuntimeErrors {
    private ComposerRuntimeErrors() {
    }

    /** Fails with message. */
    public static void a(String message) {
        throw new IllegalStateException(message);
    }
}
