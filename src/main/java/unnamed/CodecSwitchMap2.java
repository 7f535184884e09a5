/*
 * Precomputes tables that turn enum ordinals into switch case numbers starting at 1, so code that
 * switches on VideoCodec or the codec-type enum can index an int array. Each store has its own
 * catch of NoSuchFieldError, so a constant missing at run time leaves its slot at 0 without
 * stopping the others.
 */
package unnamed;

import com.pedro.common.AudioCodec;
import com.pedro.common.VideoCodec;

public abstract class CodecSwitchMap2 {
    public static final int[] $SwitchMap$com$pedro$common$VideoCodec;
    public static final int[] $SwitchMap$unnamed$CodecType;

    static {
        // Sized by the enum's current number of constants; constants not listed keep 0, while
        // H265, for example, maps to 2.
        int[] videoCodecs = new int[VideoCodec.values().length];
        try {
            videoCodecs[VideoCodec.H264.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            videoCodecs[VideoCodec.H265.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            videoCodecs[VideoCodec.AV1.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            videoCodecs[VideoCodec.VP8.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            videoCodecs[VideoCodec.VP9.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$pedro$common$VideoCodec = videoCodecs;
        int[] codecTypes = new int[VideoCodecType.values().length];
        // Indexed by the fixed positions 0 and 1 rather than by ordinal lookups.
        try {
            codecTypes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            codecTypes[1] = 2;
        } catch (NoSuchFieldError e) {}
        int[] audioCodecs = new int[AudioCodec.values().length];
        try {
            audioCodecs[AudioCodec.G711.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            audioCodecs[AudioCodec.OPUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$CodecType = codecTypes;
    }
}
