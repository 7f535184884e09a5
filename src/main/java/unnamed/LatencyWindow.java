package unnamed;

import android.os.SystemClock;

/**
 * Adaptive bitrate for RTMP from the fill of the send cache: over half full steps the video
 * bitrate down by a fifth (at most every 2 s), under a tenth full for 10 s steps it up by a tenth,
 * always within [minBitrate, maxBitrate]. Rates in bits per second. The owner locks on this object.
 */
public final class LatencyWindow {
    public long currentBitrate;
    public long minBitrate;
    public long maxBitrate = Long.MAX_VALUE;
    public long lastStepUpAt = Long.MIN_VALUE / 2;
    public long lastStepDownAt = Long.MIN_VALUE / 2;
    /** Fill samples (in thousandths) since the last step, and how many. */
    public long sampleTotal;
    public int sampleCount;

    /** Takes one sample of the cache; returns the new bitrate, or null when it stays. */
    public synchronized Long nextBitrate(int items, int cacheSize) {
        long now = SystemClock.elapsedRealtime();
        sampleTotal += cacheSize > 0 ? items * 1000L / cacheSize : 0;
        sampleCount++;
        long fill = sampleTotal / sampleCount;
        long next = currentBitrate;
        if (fill > 500 && now - lastStepDownAt >= 2000) {
            next = Math.max(minBitrate, currentBitrate * 4 / 5);
            lastStepDownAt = now;
        } else if (fill < 100 && now - lastStepUpAt >= 10_000 && now - lastStepDownAt >= 10_000) {
            next = Math.min(maxBitrate, currentBitrate + Math.max(currentBitrate / 10, 100_000));
            lastStepUpAt = now;
        }
        if (next == currentBitrate) return null;
        sampleTotal = 0;
        sampleCount = 0;
        currentBitrate = next;
        return next;
    }
}
