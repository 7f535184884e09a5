package unnamed;

import java.io.Closeable;

/** Closing after a failure. */
public final class CloseableUtils {
    private CloseableUtils() {
    }

    /** Closes the resource; an exception from close is added to cause as suppressed, so cause stays the one thrown. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeException) {
            if (cause != null) {
                cause.addSuppressed(closeException);
            }
        }
    }
}
