// Stands in for RootEncoder's com.pedro.encoder.input.video.Camera2ApiManager.
package com.pedro.encoder.input.video;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;

/** Camera2 session helper; only its "session configured" step is called. */
public class Camera2ApiManager {

    /** Once the capture session is configured, repeats the request on it; returns the sequence id. */
    public static Object c(Camera2ApiManager manager, CaptureRequest request, Handler handler, CameraCaptureSession session) {
        try {
            return session.setRepeatingRequest(request, null, handler);
        } catch (CameraAccessException e) {
            throw new IllegalStateException("Camera session failed", e);
        }
    }
}
