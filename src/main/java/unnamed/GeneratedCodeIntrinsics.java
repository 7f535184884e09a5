package unnamed;

import java.util.concurrent.CancellationException;

/** Equality and cancellation helpers of generated code. */
public final class GeneratedCodeIntrinsics {
    private GeneratedCodeIntrinsics() {
    }

    public static boolean g(Object first, Object second) {
        return Checks.areEqual(first, second);
    }

    /** A cancellation with the given message and cause. */
    public static CancellationException a(String message, Throwable cause) {
        CancellationException exception = new CancellationException(message);
        exception.initCause(cause);
        return exception;
    }
}
