/*
 * Holds lookup tables that turn the ordinals of VideoCodec, AudioCodec and MediaFrame.Type
 * constants into small case numbers starting at 1. The static block fills them once. Code that
 * switches on these enums can index a table with ordinal() and switch on the stored number, so the
 * case numbers do not depend on the order of the enum constants.
 */
package unnamed;

import com.pedro.common.AudioCodec;
import com.pedro.common.VideoCodec;
import com.pedro.common.frame.MediaFrame;

public abstract class CodecSwitchMaps {
    public static final int[] $SwitchMap$com$pedro$common$VideoCodec;
    public static final int[] $SwitchMap$com$pedro$common$AudioCodec;
    public static final int[] $SwitchMap$com$pedro$common$frame$MediaFrame$Type;

    static {
        // Each table is sized from values().length, so every constant has a slot; a constant that
        // is not listed keeps 0, which matches no numbered case.
        final int[] videoCodecs = new int[VideoCodec.values().length];

        try {
            // Each assignment sits in its own try block. A constant missing from the loaded enum
            // class raises NoSuchFieldError, which leaves that slot at 0 without stopping the rest
            // of the table from filling.
            videoCodecs[VideoCodec.H265.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            videoCodecs[VideoCodec.AV1.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            videoCodecs[VideoCodec.H264.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            videoCodecs[VideoCodec.VP8.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            videoCodecs[VideoCodec.VP9.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }

        // The field is assigned only after its table is filled.
        $SwitchMap$com$pedro$common$VideoCodec = videoCodecs;

        final int[] audioCodecs = new int[AudioCodec.values().length];

        try {
            audioCodecs[AudioCodec.G711.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            audioCodecs[AudioCodec.AAC.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            audioCodecs[AudioCodec.HE_AAC.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            audioCodecs[AudioCodec.OPUS.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }

        $SwitchMap$com$pedro$common$AudioCodec = audioCodecs;

        final int[] frameTypes = new int[MediaFrame.Type.values().length];

        try {
            frameTypes[MediaFrame.Type.VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            frameTypes[MediaFrame.Type.AUDIO.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        $SwitchMap$com$pedro$common$frame$MediaFrame$Type = frameTypes;
    }
}
