package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's video encoders, asked whether one of them takes a codec at a size and bitrate
 * (MediaCodecInfo.VideoCapabilities).
 */
public final class CodecSupport {
    private final List<MediaCodecInfo> encoders = new ArrayList<>();

    public CodecSupport() {
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (info.isEncoder()) {
                encoders.add(info);
            }
        }
    }

    /** True when some encoder of codec takes format's width, height and bitrate. */
    public boolean isSupported(VideoCodecType codec, VideoFormat format) {
        String mime = codec == VideoCodecType.HEVC ? "video/hevc" : "video/avc";
        for (MediaCodecInfo info : encoders) {
            for (String type : info.getSupportedTypes()) {
                if (!type.equalsIgnoreCase(mime)) {
                    continue;
                }
                MediaCodecInfo.VideoCapabilities video = info.getCapabilitiesForType(type).getVideoCapabilities();
                if (video != null && video.isSizeSupported(format.width, format.height)
                        && video.getBitrateRange().contains(format.bitrateKbps * 1000)) {
                    return true;
                }
            }
        }
        return false;
    }
}
