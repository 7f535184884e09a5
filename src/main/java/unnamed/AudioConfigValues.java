package unnamed;

import app.brix.core.AdaptiveBitrateSettings$$serializer;

import java.util.Objects;

/**
 * Adaptive-bitrate settings of a stream profile (serial name AdaptiveBitrateSettings): on or off,
 * the target, minimum and starting video bitrates, and the algorithm.
 */
public final class AudioConfigValues {
    public static final Companion Companion = new Companion();
    /** Only algorithm (4) has a non-primitive serializer. */
    public static final Lazy[] $cachedChildSerializers = {null, null, null, null,
            Lazies.of(LazyMode.PUBLICATION, () -> StreamMode.Companion.serializer())};

    public final boolean enabled;
    public final int targetBitrateKbps;
    public final int minimumBitrateKbps;
    public final int initialBitrateKbps;
    public final StreamMode algorithm;

    public AudioConfigValues(boolean enabled, int targetBitrateKbps, int minimumBitrateKbps, int initialBitrateKbps, StreamMode algorithm) {
        this.enabled = enabled;
        this.targetBitrateKbps = targetBitrateKbps;
        this.minimumBitrateKbps = minimumBitrateKbps;
        this.initialBitrateKbps = initialBitrateKbps;
        this.algorithm = algorithm;
    }

    /** Decoding constructor: a clear bit in seen gives that element its default. */
    public AudioConfigValues(int seen, boolean enabled, int targetBitrateKbps, int minimumBitrateKbps, int initialBitrateKbps,
            StreamMode algorithm) {
        this((seen & 1) != 0 && enabled, (seen & 2) != 0 ? targetBitrateKbps : 6000, (seen & 4) != 0 ? minimumBitrateKbps : 1000,
                (seen & 8) != 0 ? initialBitrateKbps : 2500, (seen & 16) != 0 ? algorithm : StreamMode.BELABOX);
    }

    public AudioConfigValues() {
        this(0, false, 0, 0, 0, null);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AudioConfigValues)) {
            return false;
        }
        AudioConfigValues that = (AudioConfigValues) other;
        return enabled == that.enabled && targetBitrateKbps == that.targetBitrateKbps && minimumBitrateKbps == that.minimumBitrateKbps
                && initialBitrateKbps == that.initialBitrateKbps && algorithm == that.algorithm;
    }

    @Override
    public int hashCode() {
        return Objects.hash(enabled, targetBitrateKbps, minimumBitrateKbps, initialBitrateKbps, algorithm);
    }

    @Override
    public String toString() {
        return "AdaptiveBitrateSettings(enabled=" + enabled + ", targetBitrateKbps=" + targetBitrateKbps + ", minimumBitrateKbps="
                + minimumBitrateKbps + ", initialBitrateKbps=" + initialBitrateKbps + ", algorithm=" + algorithm + ")";
    }

    /** Gives the serializer of the adaptive-bitrate settings. */
    public static final class Companion {
        public KSerializer serializer() {
            return AdaptiveBitrateSettings$$serializer.INSTANCE;
        }
    }
}
