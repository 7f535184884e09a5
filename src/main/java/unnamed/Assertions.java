package unnamed;

import java.io.IOException;
import kotlin.NoWhenBranchMatchedException;

/** Throw helpers of generated code. */
public final class Assertions {
    private Assertions() {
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

    public static void stateFailure(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws the IOException unchecked, as Kotlin code does. */
    public static void ioFailure(String message) {
        throw Assertions.<RuntimeException>sneaky(new IOException(message));
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
