/*
 * Builds three lookup tables, one each for VideoCodec, AudioCodec and MediaFrame.Type. Each table
 * maps a constant's ordinal to a fixed number counting up from 1 in the order listed, and any slot
 * not listed stays 0. All three tables are filled once, when the class is initialized.
 */
package unnamed;

import com.pedro.common.AudioCodec;
import com.pedro.common.VideoCodec;
import com.pedro.common.frame.MediaFrame;

public abstract class CodecSwitchMaps3 {
    public static final int[] $SwitchMap$com$pedro$common$VideoCodec;
    public static final int[] $SwitchMap$com$pedro$common$AudioCodec;
    public static final int[] $SwitchMap$com$pedro$common$frame$MediaFrame$Type;

    static {
        // The array is sized from values().length, so every ordinal of the loaded enum is a valid
        // index.
        int[] videoCodecs = new int[VideoCodec.values().length];
        // If a constant is absent from the enum present at run time, NoSuchFieldError is caught
        // and that slot stays 0 instead of failing class initialization. For example, with all
        // constants present, H265 maps to 2 and VP9 to 5.
        try {
            videoCodecs[VideoCodec.H264.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            videoCodecs[VideoCodec.H265.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            videoCodecs[VideoCodec.AV1.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            videoCodecs[VideoCodec.VP8.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            videoCodecs[VideoCodec.VP9.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$pedro$common$VideoCodec = videoCodecs;
        int[] audioCodecs = new int[AudioCodec.values().length];
        try {
            audioCodecs[AudioCodec.G711.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            audioCodecs[AudioCodec.AAC.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            audioCodecs[AudioCodec.HE_AAC.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            audioCodecs[AudioCodec.OPUS.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$pedro$common$AudioCodec = audioCodecs;
        int[] frameTypes = new int[MediaFrame.Type.values().length];
        try {
            frameTypes[MediaFrame.Type.VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            frameTypes[MediaFrame.Type.AUDIO.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$pedro$common$frame$MediaFrame$Type = frameTypes;
    }
}
