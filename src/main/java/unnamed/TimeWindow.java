package unnamed;

/** A span of time in milliseconds that samples are kept for. */
public final class TimeWindow {
    public final long windowMillis;

    public TimeWindow(long windowMillis) {
        this.windowMillis = windowMillis;
    }
}
