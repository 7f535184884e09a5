// Stands in for RootEncoder's com.pedro.encoder.input.video.CameraHelper.
package com.pedro.encoder.input.video;

/** Camera helper types. */
public final class CameraHelper {
    private CameraHelper() {
    }

    public enum Facing {
        BACK, FRONT
    }
}
