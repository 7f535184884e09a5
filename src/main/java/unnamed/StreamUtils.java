package unnamed;

import java.util.concurrent.Executor;

/** Small shared helpers: byte-array checks and a direct executor. */
public final class StreamUtils {
    /** Runs each task at once on the calling thread. */
    public static final Executor EXECUTOR = Runnable::run;

    private StreamUtils() {
    }

    public static boolean isEmpty(byte[] data) {
        return data == null || data.length == 0;
    }

    public static byte[] concat(byte[] a, byte[] b) {
        return IoStreams.concatenate(a, b);
    }

    public static void checkNotNull(Object o) {
        if (o == null) {
            throw new NullPointerException();
        }
    }
}
