package unnamed;

import android.os.SystemClock;

/** The monotonic clock the link and bitrate logic measure with, in ms. */
public final class Clock {
    private Clock() {
    }

    public static long now() {
        return SystemClock.elapsedRealtime();
    }
}
