package unnamed;

import app.brix.core.AudioSettings$$serializer;

import java.util.Objects;

/** Audio capture and encoding settings, at top level and in each stream profile. */
public final class AudioSettings {
    public static final AudioSettingsCompanion Companion = new AudioSettingsCompanion();
    /** Element serializers that are not primitive: micSource (4) and processing (6). */
    public static final Lazy[] childSerializers = {null, null, null, null,
            Lazies.of(LazyMode.PUBLICATION, () -> AudioRoute.Companion.serializer()), null,
            Lazies.of(LazyMode.PUBLICATION, () -> AudioProcessing.Companion.serializer())};

    public final int sampleRate;
    public final int bitrateKbps;
    public final boolean stereo;
    public final float micGain;
    public final AudioRoute micSource;
    public final String micDeviceName;
    public final AudioProcessing processing;

    public AudioSettings(int sampleRate, int bitrateKbps, boolean stereo, float micGain, AudioRoute micSource, String micDeviceName,
            AudioProcessing processing) {
        this.sampleRate = sampleRate;
        this.bitrateKbps = bitrateKbps;
        this.stereo = stereo;
        this.micGain = micGain;
        this.micSource = micSource;
        this.micDeviceName = micDeviceName;
        this.processing = processing;
    }

    /** Decoding constructor: a clear bit in seen gives that element its default. */
    public AudioSettings(int seen, int sampleRate, int bitrateKbps, boolean stereo, float micGain, AudioRoute micSource,
            String micDeviceName, AudioProcessing processing) {
        this((seen & 1) != 0 ? sampleRate : 48000, (seen & 2) != 0 ? bitrateKbps : 128, (seen & 4) != 0 ? stereo : true,
                (seen & 8) != 0 ? micGain : 1.0f, (seen & 16) != 0 ? micSource : AudioRoute.AUTO, (seen & 32) != 0 ? micDeviceName : "",
                (seen & 64) != 0 ? processing : AudioProcessing.CAMCORDER);
    }

    /** Defaults for every element whose bit is set in defaults; bitrateKbps (bit 2) may be given. */
    public AudioSettings(int bitrateKbps, int defaults) {
        this(~defaults, 0, bitrateKbps, false, 0f, null, null, null);
    }

    /** A set bit in mask keeps the original's element; a clear one takes the argument. */
    public static AudioSettings copy(AudioSettings original, int sampleRate, int bitrateKbps, boolean stereo, float micGain,
            AudioRoute micSource, String micDeviceName, AudioProcessing processing, int mask) {
        return new AudioSettings((mask & 1) != 0 ? original.sampleRate : sampleRate, (mask & 2) != 0 ? original.bitrateKbps : bitrateKbps,
                (mask & 4) != 0 ? original.stereo : stereo, (mask & 8) != 0 ? original.micGain : micGain,
                (mask & 16) != 0 ? original.micSource : micSource, (mask & 32) != 0 ? original.micDeviceName : micDeviceName,
                (mask & 64) != 0 ? original.processing : processing);
    }

    public static AudioSettings copy$default(AudioSettings original, int sampleRate, int bitrateKbps, boolean stereo, float micGain,
            AudioRoute micSource, String micDeviceName, AudioProcessing processing, int mask) {
        return copy(original, sampleRate, bitrateKbps, stereo, micGain, micSource, micDeviceName, processing, mask);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AudioSettings)) {
            return false;
        }
        AudioSettings that = (AudioSettings) other;
        return sampleRate == that.sampleRate && bitrateKbps == that.bitrateKbps && stereo == that.stereo
                && Float.compare(micGain, that.micGain) == 0 && micSource == that.micSource
                && Objects.equals(micDeviceName, that.micDeviceName) && processing == that.processing;
    }

    @Override
    public int hashCode() {
        return Objects.hash(sampleRate, bitrateKbps, stereo, micGain, micSource, micDeviceName, processing);
    }

    @Override
    public String toString() {
        return "AudioSettings(sampleRate=" + sampleRate + ", bitrateKbps=" + bitrateKbps + ", stereo=" + stereo + ", micGain=" + micGain
                + ", micSource=" + micSource + ", micDeviceName=" + micDeviceName + ", processing=" + processing + ")";
    }
}
