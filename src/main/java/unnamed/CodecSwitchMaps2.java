/*
 * Builds lookup tables from enum ordinals to small case numbers. H264 maps to 1 and H265 to 2;
 * OPUS maps to 1, AAC to 2 and HE_AAC to 3. Every other constant keeps the default 0, and each
 * array is sized by values().length so every ordinal has a slot.
 */
package unnamed;

import com.pedro.common.AudioCodec;
import com.pedro.common.VideoCodec;

public abstract class CodecSwitchMaps2 {
    
    public static final int[] $SwitchMap$com$pedro$common$VideoCodec;
    public static final int[] $SwitchMap$com$pedro$common$AudioCodec;

    static {
	int[] videoCodecs = new int[VideoCodec.values().length];
	// Each constant is set in its own try, so a NoSuchFieldError for a missing constant leaves
	// only that slot at 0 and the rest are still filled.
	try {
	    videoCodecs[VideoCodec.H264.ordinal()] = 1;
	} catch (NoSuchFieldError e) {}
	try {
	    videoCodecs[VideoCodec.H265.ordinal()] = 2;
	} catch (NoSuchFieldError e) {}
	$SwitchMap$com$pedro$common$VideoCodec = videoCodecs;
	int[] audioCodecs = new int[AudioCodec.values().length];
	try {
	    audioCodecs[AudioCodec.OPUS.ordinal()] = 1;
	} catch (NoSuchFieldError e) {}
	try {
	    audioCodecs[AudioCodec.AAC.ordinal()] = 2;
	} catch (NoSuchFieldError e) {}
	try {
	    audioCodecs[AudioCodec.HE_AAC.ordinal()] = 3;
	} catch (NoSuchFieldError e) {}
	$SwitchMap$com$pedro$common$AudioCodec = audioCodecs;
    }
}
