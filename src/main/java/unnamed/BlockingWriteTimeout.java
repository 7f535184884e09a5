package unnamed;

/** A timeout for blocking writes: a() starts a burst of writes, b() ends it and fails one that ran over. */
public final class BlockingWriteTimeout {
    public final long timeoutMillis;
    private long started;

    public BlockingWriteTimeout(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public void a() {
        started = System.nanoTime();
    }

    public void b() {
        long elapsed = (System.nanoTime() - started) / 1_000_000L;
        if (timeoutMillis > 0 && elapsed > timeoutMillis) {
            throw new IllegalStateException("write timed out after " + elapsed + " ms");
        }
    }
}
