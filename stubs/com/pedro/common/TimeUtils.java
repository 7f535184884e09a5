// Stands in for RootEncoder's com.pedro.common.TimeUtils.
package com.pedro.common;

/** Clock readings used for stream timestamps and report intervals. */
public final class TimeUtils {
    private TimeUtils() {
    }

    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    /** Monotonic, so it suits timestamps and intervals, not wall-clock dates. */
    public static long getCurrentTimeNano() {
        return System.nanoTime();
    }

    public static long getCurrentTimeMicro() {
        return System.nanoTime() / 1000L;
    }
}
