package unnamed;

public final class VolumeMeter {
    public final Indicator volume;
    public final Indicator volumeFlow;
    public final Indicator peak;
    public final Indicator peakFlow;
    public final Indicator muted;
    public final Indicator mutedFlow;
    public volatile boolean ready;
    /** Whether the measured input is stereo (the second meter then shows the right channel). */
    public volatile boolean stereo;

    public VolumeMeter() {
        Float zero = 0.0F;
        this.volume = FlowBuilder.stateOf(zero);
        // Each flow field aliases the same Indicator as its state field, so writes through one are
        // seen through the other.
        this.volumeFlow = this.volume;
        this.peak = FlowBuilder.stateOf(zero);
        this.peakFlow = this.peak;
        this.muted = FlowBuilder.stateOf(Boolean.FALSE);
        this.mutedFlow = this.muted;
        // ready is volatile and set last, after every indicator exists.
        this.ready = true;
    }

    /**
     * For example, amplitude 3277 gives about −20 dB and level 0.667, and 32767 gives about 1.
     * Amplitudes of 3 or less, or negative ones, map to 0.
     */
    public static float toLevel(int amplitude) {
        // Normalize 16-bit PCM (0-32767) to 0-1
        float norm = (float)amplitude / 32768f;

        // Convert to dB, using -60 dB for near-silence
        float dB = norm > 0.0001f ? 20f * (float)Math.log10(norm) : -60f;

        // Map from [-60, 0] dB to [0, 1]
        float level = (dB + 60f) / 60f;

        return MathUtils.clamp(level, 0f, 1f);
    }
}
