package unnamed;

/** The wall clock. */
public final class Time {
    private Time() {
    }

    /** Milliseconds since the epoch. */
    public static long now() {
        return System.currentTimeMillis();
    }
}
