package unnamed;

/**
 * The reconnect ladder: the waits before successive reconnect attempts (1, 2, 4, 8, 15, 30 and
 * 60 s), then none, which means the attempts are exhausted. attempts counts the waits handed out;
 * it is guarded by this object.
 */
public final class RetryPolicy2 {
    private static final long[] STEPS_MS = {1_000L, 2_000L, 4_000L, 8_000L, 15_000L, 30_000L, 60_000L};

    public int attempts;

    /** The wait before the next attempt in ms, or null when the ladder is used up. */
    public synchronized Long nextDelay() {
        return attempts < STEPS_MS.length ? STEPS_MS[attempts++] : null;
    }

    public synchronized void reset() {
        attempts = 0;
    }
}
