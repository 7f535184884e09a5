package unnamed;

/** A timeout for blocking writes: a() starts a burst of writes, b() ends it and fails one that ran over. */
public final class wn3 {
    public final long timeoutMillis;
    private long started;

    public wn3(long timeoutMillis) {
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
