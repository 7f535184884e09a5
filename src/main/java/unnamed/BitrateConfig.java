/*
 * Mutable holder of adaptive-bitrate limits, thresholds and sampling state, with a volatile
 * reference to the worker that acts on it. Only the limits, initial bitrate, watermarks, mode and
 * stream type are set in the constructor; every other number starts at zero.
 */
package unnamed;

public final class BitrateConfig {
    public volatile MediaBitrateAction worker;
    public double rttMin;
    public double rttMax;
    public double lossRatio;
    public double lossThreshold;
    public double rateStep;
    public double smoothing;
    public double gain;
    public long lastUpdate;
    public long lastSample;
    public long holdUntil;
    public int retries;
    public int attempts;
    public long startTime;
    /** The bitrate the adaptive bitrate set last, bits per second. */
    public long bitrate;
    public long maxBitrate;
    public long minBitrate;
    public final ZeroArgFunction mode;
    public StreamMode type;
    public long initialBitrate;
    public double highWatermark;
    public double lowWatermark;

    /**
     * The starting bitrate of 2,500,000 lies between the 250,000 floor and the 6,000,000 ceiling.
     */
    public BitrateConfig() {
        ZeroArgFunction mode = BitrateDefaults.MODE;
        StreamMode type = StreamMode.BELABOX;
        this.maxBitrate = 6000000L;
        this.minBitrate = 250000L;
        this.mode = mode;
        this.type = type;
        this.initialBitrate = 2500000L;
        this.highWatermark = 300.0;
        this.lowWatermark = 200.0;
    }

    /**
     * The choice goes by the stream type's ordinal: ordinal 1 gives 1.5, ordinal 2 gives 0.5, and
     * every other ordinal gives 1.0.
     */
    public final double getScaleFactor() {
        int ordinal = this.type.ordinal();
        if (ordinal != 1) {
            return ordinal != 2 ? 1.0d : 0.5d;
        }
        return 1.5d;
    }
}
