// Stands in for RootEncoder's com.pedro.encoder.input.sources.video.Camera2Source (camera: a device, captures no frames here).
package com.pedro.encoder.input.sources.video;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Range;

import com.pedro.encoder.input.video.CameraHelper;

/**
 * Camera stand-in: tracks the chosen camera id, facing and zoom, reads the zoom range from the
 * camera's characteristics, and switches the torch through CameraManager. It opens no capture session.
 */
public class Camera2Source {
    private final Context context;
    private String cameraId;
    private CameraHelper.Facing facing = CameraHelper.Facing.BACK;
    private float zoom = 1f;

    public Camera2Source(Context context) {
        this.context = context;
    }

    private CameraManager manager() {
        return (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    // Synchronized with openCameraId and switchCamera: the app calls them from the main thread and from
    // Dispatchers.Default, and a lazy pick of the default camera must not overwrite a lens just opened.
    private synchronized String currentId() throws CameraAccessException {
        if (cameraId == null) {
            int wanted = facing == CameraHelper.Facing.BACK
                    ? CameraCharacteristics.LENS_FACING_BACK : CameraCharacteristics.LENS_FACING_FRONT;
            for (String id : manager().getCameraIdList()) {
                Integer lens = manager().getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                if (lens != null && lens == wanted) {
                    cameraId = id;
                    break;
                }
            }
        }
        if (cameraId == null) throw new IllegalStateException("No " + facing + " camera");
        return cameraId;
    }

    /** The id of the camera in use, or null when the device has none of the wanted facing. */
    public String getCurrentCameraId() {
        try {
            return currentId();
        } catch (CameraAccessException | IllegalStateException e) {
            return null;
        }
    }

    public synchronized void switchCamera() {
        facing = facing == CameraHelper.Facing.BACK ? CameraHelper.Facing.FRONT : CameraHelper.Facing.BACK;
        cameraId = null;
        zoom = 1f;
    }

    public CameraHelper.Facing getCameraFacing() {
        return facing;
    }

    public synchronized void openCameraId(String id) {
        try {
            Integer lens = manager().getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
            facing = lens != null && lens == CameraCharacteristics.LENS_FACING_FRONT
                    ? CameraHelper.Facing.FRONT : CameraHelper.Facing.BACK;
        } catch (CameraAccessException e) {
            throw new IllegalStateException("Camera " + id + " unavailable", e);
        }
        cameraId = id;
        zoom = 1f;
    }

    /** The camera's zoom ratio range; 1..1 when the camera reports none. */
    public Range<Float> getZoomRange() {
        try {
            Range<Float> range = manager().getCameraCharacteristics(currentId())
                    .get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
            return range != null ? range : new Range<>(1f, 1f);
        } catch (CameraAccessException | IllegalStateException e) {
            return new Range<>(1f, 1f);
        }
    }

    public float getZoom() {
        return zoom;
    }

    public void setZoom(float level) {
        zoom = getZoomRange().clamp(level);
    }

    public void enableLantern() throws CameraAccessException {
        manager().setTorchMode(currentId(), true);
    }

    public void disableLantern() throws CameraAccessException {
        manager().setTorchMode(currentId(), false);
    }
}
