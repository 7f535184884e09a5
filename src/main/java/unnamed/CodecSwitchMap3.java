/*
 * Builds three lookup tables that turn the ordinal of a VideoCodec, AudioCodec or MediaFrame.Type
 * constant into a small case number starting at 1. For example, the H265 slot holds 2 and the
 * AUDIO slot holds 2. Each table is filled once when the class loads and is then read through its
 * public static field.
 */
package unnamed;

import com.pedro.common.AudioCodec;
import com.pedro.common.VideoCodec;
import com.pedro.common.frame.MediaFrame;

public abstract class CodecSwitchMap3 {
    public static final int[] $SwitchMap$com$pedro$common$VideoCodec;
    public static final int[] $SwitchMap$com$pedro$common$AudioCodec;
    public static final int[] $SwitchMap$com$pedro$common$frame$MediaFrame$Type;

    static {
        // Sizing the array by values().length keeps every ordinal of the running enum in bounds.
        // Any slot not written below stays 0.
        int[] videoCodecMap = new int[VideoCodec.values().length];
        // Each constant gets its own try block, so a constant missing at run time
        // (NoSuchFieldError) leaves only its own slot at 0 and the remaining mappings still load.
        try {
            videoCodecMap[VideoCodec.H264.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            videoCodecMap[VideoCodec.H265.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            videoCodecMap[VideoCodec.AV1.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            videoCodecMap[VideoCodec.VP8.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            videoCodecMap[VideoCodec.VP9.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$pedro$common$VideoCodec = videoCodecMap;
        // Audio codecs map G711 to 1, AAC to 2, HE_AAC to 3 and OPUS to 4.
        int[] audioCodecMap = new int[AudioCodec.values().length];
        try {
            audioCodecMap[AudioCodec.G711.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            audioCodecMap[AudioCodec.AAC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            audioCodecMap[AudioCodec.HE_AAC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            audioCodecMap[AudioCodec.OPUS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$pedro$common$AudioCodec = audioCodecMap;
        // Only VIDEO and AUDIO get numbers. Any other frame type reads as 0.
        int[] frameTypeMap = new int[MediaFrame.Type.values().length];
        try {
            frameTypeMap[MediaFrame.Type.VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            frameTypeMap[MediaFrame.Type.AUDIO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$pedro$common$frame$MediaFrame$Type = frameTypeMap;
    }
}
