/*
 * Maps each AudioCodec constant's ordinal to a case number for switch statements: G711 to 1, OPUS
 * to 2, every other constant to 0.
 */
package unnamed;

import com.pedro.common.AudioCodec;

public abstract class AudioCodecMapping {
    public static final int[] $SwitchMap$com$pedro$common$AudioCodec;

    static {
        int[] map = new int[AudioCodec.values().length];
        // A constant missing from the AudioCodec class loaded at runtime raises NoSuchFieldError,
        // which is swallowed so that its slot stays 0.
        try {
            map[AudioCodec.G711.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[AudioCodec.OPUS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$pedro$common$AudioCodec = map;
    }
}
