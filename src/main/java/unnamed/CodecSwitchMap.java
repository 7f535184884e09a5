/*
 * Two tables, each indexed by an enum constant's ordinal. The VideoCodec table maps H265 to 1. The
 * frame-type table maps VIDEO to 1 and AUDIO to 2, and every other slot stays 0.
 */
package unnamed;

import com.pedro.common.VideoCodec;
import com.pedro.common.frame.MediaFrame;

/**
 * Ordinal lookup tables used by switches over the library's enums.
 */
public abstract class CodecSwitchMap {

    public static final int[] $SwitchMap$com$pedro$common$VideoCodec;
    public static final int[] $SwitchMap$com$pedro$common$frame$MediaFrame$Type;

    static {
        int[] codecs = new int[VideoCodec.values().length];
        // If the enum at runtime lacks this constant, NoSuchFieldError is swallowed and the slot
        // keeps 0.
        try {
            codecs[VideoCodec.H265.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$pedro$common$VideoCodec = codecs;
        int[] types = new int[MediaFrame.Type.values().length];
        try {
            types[MediaFrame.Type.VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            types[MediaFrame.Type.AUDIO.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$pedro$common$frame$MediaFrame$Type = types;
    }
}
