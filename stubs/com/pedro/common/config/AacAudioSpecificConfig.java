// Stands in for RootEncoder's com.pedro.common.config.AacAudioSpecificConfig.
package com.pedro.common.config;

/** Builds the MPEG-4 AudioSpecificConfig (ISO 14496-3 1.6.2.1) that AAC decoders need first. */
public final class AacAudioSpecificConfig {
    private static final int[] RATES = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};

    private final AudioObjectType type;
    private final int sampleRate;
    private final int channels;

    public AacAudioSpecificConfig(AudioObjectType type, int sampleRate, int channels) {
        this.type = type;
        this.sampleRate = sampleRate;
        this.channels = channels;
    }

    /** The index of sampleRate in the MPEG-4 table, or 15 for an explicit rate. */
    public static int frequencyIndex(int sampleRate) {
        for (int i = 0; i < RATES.length; i++) {
            if (RATES[i] == sampleRate) return i;
        }
        return 15;
    }

    /** 5 bits object type, 4 bits frequency index (plus 24 bits rate when explicit), 4 bits channels, 3 zero bits. */
    public byte[] calculate() {
        int index = frequencyIndex(sampleRate);
        if (index != 15) {
            int bits = (type.value << 11) | (index << 7) | (channels << 3);
            return new byte[]{(byte) (bits >> 8), (byte) bits};
        }
        long bits = ((long) type.value << 35) | (15L << 31) | ((long) sampleRate << 7) | ((long) channels << 3);
        return new byte[]{(byte) (bits >> 32), (byte) (bits >> 24), (byte) (bits >> 16), (byte) (bits >> 8), (byte) bits};
    }
}
