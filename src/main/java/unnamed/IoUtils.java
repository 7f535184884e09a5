package unnamed;

/** Closes a resource at the end of a use block: a close failure is added to the block's failure as suppressed. */
public final class IoUtils {
    private IoUtils() {
    }

    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        Closeables.closeFinally(closeable, cause);
    }
}
