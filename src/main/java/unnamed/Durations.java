package unnamed;

/** A timeout given in seconds, in milliseconds. */
public final class Durations {
    private Durations() {
    }

    public static long toTimeout(long seconds) {
        return seconds * 1000L;
    }
}
