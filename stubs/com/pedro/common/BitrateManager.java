// Stands in for RootEncoder's com.pedro.common.BitrateManager.
package com.pedro.common;

/** Sums the bytes a client sends and reports bits per second to the ConnectChecker about once a second. */
public final class BitrateManager {
    private final ConnectChecker connectChecker;
    private long bytes;
    private long windowStart = TimeUtils.getCurrentTimeMillis();
    private volatile long lastBitrate;

    public BitrateManager(ConnectChecker connectChecker) {
        this.connectChecker = connectChecker;
    }

    /** Counts size bytes as sent now; reports once a second has passed since the last report. */
    public void calculateBitrate(long size) {
        long report = -1;
        synchronized (this) {
            bytes += size;
            long now = TimeUtils.getCurrentTimeMillis();
            long elapsed = now - windowStart;
            if (elapsed >= 1000) {
                report = bytes * 8 * 1000 / elapsed;
                lastBitrate = report;
                bytes = 0;
                windowStart = now;
            }
        }
        if (report >= 0) connectChecker.onNewBitrate(report);
    }

    public synchronized void reset() {
        bytes = 0;
        windowStart = TimeUtils.getCurrentTimeMillis();
        lastBitrate = 0;
    }

    /** The last reported bitrate in bits per second. */
    public static Object a(BitrateManager manager) {
        return manager.lastBitrate;
    }
}
