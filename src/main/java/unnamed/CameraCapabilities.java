package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.util.EnumSet;
import java.util.Set;

/**
 * What the device can do for the camera settings: whether some camera offers video
 * stabilization, optical (lens) stabilization or a torch, and which video codecs a hardware or
 * software encoder takes.
 */
public final class CameraCapabilities {
    public final boolean stabilizationSupported;
    public final boolean oisSupported;
    public final boolean torchSupported;
    public final Set<VideoCodecType> supportedCodecs;

    public CameraCapabilities(boolean stabilizationSupported, boolean oisSupported, boolean torchSupported,
            Set<VideoCodecType> supportedCodecs) {
        this.stabilizationSupported = stabilizationSupported;
        this.oisSupported = oisSupported;
        this.torchSupported = torchSupported;
        this.supportedCodecs = supportedCodecs;
    }

    /** Asks camera2 about every camera and the codec list about its encoders. */
    public static CameraCapabilities probe(Context context) {
        boolean stabilization = false;
        boolean ois = false;
        boolean torch = false;
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        if (manager != null) {
            try {
                for (String id : manager.getCameraIdList()) {
                    CameraCharacteristics characteristics = manager.getCameraCharacteristics(id);
                    stabilization |= contains(characteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES),
                            CameraCharacteristics.CONTROL_VIDEO_STABILIZATION_MODE_ON);
                    ois |= contains(characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION),
                            CameraCharacteristics.LENS_OPTICAL_STABILIZATION_MODE_ON);
                    torch |= Boolean.TRUE.equals(characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE));
                }
            } catch (CameraAccessException | RuntimeException e) {
                // A camera that can't be asked (in use, disabled by policy) offers nothing more.
            }
        }
        Set<VideoCodecType> codecs = EnumSet.noneOf(VideoCodecType.class);
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (!info.isEncoder()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase("video/avc")) {
                    codecs.add(VideoCodecType.H264);
                } else if (type.equalsIgnoreCase("video/hevc")) {
                    codecs.add(VideoCodecType.HEVC);
                }
            }
        }
        return new CameraCapabilities(stabilization, ois, torch, codecs);
    }

    private static boolean contains(int[] modes, int mode) {
        if (modes != null) {
            for (int m : modes) {
                if (m == mode) {
                    return true;
                }
            }
        }
        return false;
    }
}
