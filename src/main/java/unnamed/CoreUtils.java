package unnamed;

import android.os.SystemClock;

/** The monotonic clock in ms of the SRTLA links, and the Montgomery reduction modulo 3329. */
public final class CoreUtils {
    private CoreUtils() {
    }

    public static long elapsedNow() {
        return SystemClock.elapsedRealtime();
    }

    /** a * 2^-16 mod 3329, in (-3329, 3329), for |a| < 3329 * 2^15. */
    public static short montgomeryReduce(int a) {
        // 62209 is 3329^-1 mod 2^16.
        short u = (short) (a * 62209);
        return (short) ((a - u * 3329) >> 16);
    }
}
