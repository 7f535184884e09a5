/*
 * Builds two lookup tables that map each codec enum constant's ordinal to a small case number, one
 * table for video codecs and one for audio codecs, so switch code can branch on that number. Any
 * slot whose constant is not listed stays 0.
 */
package unnamed;

import com.pedro.common.AudioCodec;
import com.pedro.common.VideoCodec;

public abstract class CodecSwitchMaps4 {

  public static final int[] $SwitchMap$com$pedro$common$VideoCodec;
  public static final int[] $SwitchMap$com$pedro$common$AudioCodec;

  static {
    // The table is sized by values().length, so every ordinal fits. Each constant is filled inside
    // its own try, so a constant absent at run time, which raises NoSuchFieldError, leaves only
    // its own slot at 0.
    int[] videoMap = new int[VideoCodec.values().length];
    try {
      videoMap[VideoCodec.H265.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {}
    try {
      videoMap[VideoCodec.VP8.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {}
    try {
      videoMap[VideoCodec.VP9.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {}
    try {
      videoMap[VideoCodec.AV1.ordinal()] = 4;
    } catch (NoSuchFieldError ignored) {}
    try {
      videoMap[VideoCodec.H264.ordinal()] = 5;
    } catch (NoSuchFieldError ignored) {}
    $SwitchMap$com$pedro$common$VideoCodec = videoMap;
    int[] audioMap = new int[AudioCodec.values().length];
    try {
      audioMap[AudioCodec.G711.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {}
    try {
      audioMap[AudioCodec.AAC.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {}
    try {
      audioMap[AudioCodec.HE_AAC.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {}
    try {
      audioMap[AudioCodec.OPUS.ordinal()] = 4;
    } catch (NoSuchFieldError ignored) {}
    $SwitchMap$com$pedro$common$AudioCodec = audioMap;
  }
}
