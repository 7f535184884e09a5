package unnamed;

/** Closing a resource when a block ends (Kotlin's closeFinally), under the name the text-widget loop uses. */
public final class CloseFinallyShortcut {
    private CloseFinallyShortcut() {
    }

    /** Closes closeable; when the block failed with cause, a failure to close is added to cause instead of thrown. */
    public static void k(AutoCloseable closeable, Throwable cause) {
        Closeables.closeFinally(closeable, cause);
    }
}
