/*
 * Produces a mutable state set from one field of an optional StreamProfile; the kind picks the
 * field. The fields are: name, bitrate algorithm, keyframe interval, codec, width, height, frame
 * rate and video bitrate, then adaptive-bitrate enabled, target, minimum and initial bitrate.
 * Numeric fields become String state through String.valueOf, while name, algorithm, codec and the
 * enabled flag keep their own types. A null profile, or a null video or adaptiveBitrate section,
 * selects a fixed default for each field.
 */
package unnamed;

import app.brix.core.StreamProfile;

public final class StreamInfoSupplier implements ZeroArgFunction {
    public final byte kind;
    public final StreamProfile profile;

    public StreamInfoSupplier(StreamProfile streamProfile, byte b) {
        this.kind = b;
        this.profile = streamProfile;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        // Shared default of 2500 for case 7 and the default branch; each overwrites it only when
        // the section it needs is present.
        int i = 2500;
        StreamProfile streamProfile = this.profile;
        switch (b) {
            case 0: {
                String str;
                // Falls back to an empty string when the profile or its name is null.
                if (streamProfile == null || (str = streamProfile.name) == null) {
                    str = "";
                }
                return MutableStateFactory.stateOf(str);
            }
            case 1: {
                AudioConfigValues audioConfigValues;
                StreamMode streamMode;
                // A null anywhere along profile, adaptiveBitrate and algorithm selects the fixed
                // StreamMode default.
                if (streamProfile == null || (audioConfigValues = streamProfile.adaptiveBitrate) == null || (streamMode = audioConfigValues.algorithm) == null) {
                    streamMode = StreamMode.BELABOX;
                }
                return MutableStateFactory.stateOf(streamMode);
            }
            case 2: {
                VideoConfig videoConfig;
                int lv;
                // Only the section is null-checked; when a video section is present its int field
                // is used as is, so a stored 0 yields "0" rather than the default 2.
                if (streamProfile != null && (videoConfig = streamProfile.video) != null) {
                    lv = videoConfig.keyframeIntervalSec;
                } else {
                    lv = 2;
                }
                return MutableStateFactory.stateOf(String.valueOf(lv));
            }
            case 3: {
                VideoConfig videoConfig;
                VideoCodecType videoCodecType;
                // Unlike the int cases, a video section that is present but has a null codec still
                // falls back to H264.
                if (streamProfile == null || (videoConfig = streamProfile.video) == null || (videoCodecType = videoConfig.codec) == null) {
                    videoCodecType = VideoCodecType.H264;
                }
                return MutableStateFactory.stateOf(videoCodecType);
            }
            case 4: {
                VideoConfig videoConfig;
                int lv;
                if (streamProfile != null && (videoConfig = streamProfile.video) != null) {
                    lv = videoConfig.width;
                } else {
                    lv = 1280;
                }
                return MutableStateFactory.stateOf(String.valueOf(lv));
            }
            case 5: {
                VideoConfig videoConfig;
                int lv;
                if (streamProfile != null && (videoConfig = streamProfile.video) != null) {
                    lv = videoConfig.height;
                } else {
                    lv = 720;
                }
                return MutableStateFactory.stateOf(String.valueOf(lv));
            }
            case 6: {
                VideoConfig videoConfig;
                int lv;
                if (streamProfile != null && (videoConfig = streamProfile.video) != null) {
                    lv = videoConfig.fps;
                } else {
                    lv = 30;
                }
                return MutableStateFactory.stateOf(String.valueOf(lv));
            }
            case 7:
                if (streamProfile != null) {
                    VideoConfig videoConfig = streamProfile.video;
                    if (videoConfig != null) {
                        i = videoConfig.bitrateKbps;
                    }
                }
                return MutableStateFactory.stateOf(String.valueOf(i));
            // The enabled flag is kept as a boolean state rather than a string, and defaults to
            // false.
            case 8: {
                AudioConfigValues audioConfigValues;
                boolean bv;
                if (streamProfile != null && (audioConfigValues = streamProfile.adaptiveBitrate) != null) {
                    bv = audioConfigValues.enabled;
                } else {
                    bv = false;
                }
                return MutableStateFactory.stateOf(bv);
            }
            case 9: {
                AudioConfigValues audioConfigValues;
                int lv2;
                // Defaults are 6000 for the target here and 250 for the minimum below.
                if (streamProfile != null && (audioConfigValues = streamProfile.adaptiveBitrate) != null) {
                    lv2 = audioConfigValues.targetBitrateKbps;
                } else {
                    lv2 = 6000;
                }
                return MutableStateFactory.stateOf(String.valueOf(lv2));
            }
            case 10: {
                AudioConfigValues audioConfigValues;
                int lv3;
                if (streamProfile != null && (audioConfigValues = streamProfile.adaptiveBitrate) != null) {
                    lv3 = audioConfigValues.minimumBitrateKbps;
                } else {
                    lv3 = 250;
                }
                return MutableStateFactory.stateOf(String.valueOf(lv3));
            }
            // Covers every kind outside 0 to 10: the initial bitrate from adaptiveBitrate, or 2500
            // without it.
            default:
                if (streamProfile != null) {
                    AudioConfigValues audioConfigValues = streamProfile.adaptiveBitrate;
                    if (audioConfigValues != null) {
                        i = audioConfigValues.initialBitrateKbps;
                    }
                }
                return MutableStateFactory.stateOf(String.valueOf(i));
        }
    }
}
