// Stands in for RootEncoder's com.pedro.library.view.GlStreamInterface (GL renderer: draws nothing here).
package com.pedro.library.view;

import android.graphics.Bitmap;
import android.graphics.Point;

import com.pedro.encoder.input.gl.render.filters.BaseFilterRender;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Renderer stand-in between the video source and the encoder: it keeps the attached filters and the
 * encoder size. Since it draws nothing, a photo is a blank (black) picture of the encoder size.
 */
public class GlStreamInterface {

    /** Receives the picture asked for with takePhoto. */
    public interface TakePhotoCallback {
        void onTakePhoto(Bitmap bitmap);
    }

    public boolean autoHandleOrientation;
    private final List<BaseFilterRender> filters = new CopyOnWriteArrayList<>();
    private volatile int encoderWidth = 640;
    private volatile int encoderHeight = 480;
    private volatile long lastEncoderFrameTs;
    private volatile long lastPreviewFrameTs;

    public void setEncoderSize(int width, int height) {
        encoderWidth = width;
        encoderHeight = height;
    }

    public Point getEncoderSize() {
        return new Point(encoderWidth, encoderHeight);
    }

    public void addFilter(BaseFilterRender filter) {
        filters.add(filter);
    }

    public void removeFilter(BaseFilterRender filter) {
        filters.remove(filter);
    }

    public void takePhoto(TakePhotoCallback callback) {
        callback.onTakePhoto(Bitmap.createBitmap(encoderWidth, encoderHeight, Bitmap.Config.ARGB_8888));
    }

    /** Draw step for the encoder surface: records the frame time. */
    public static void a(GlStreamInterface gl, long timestamp) {
        gl.lastEncoderFrameTs = timestamp;
    }

    /** Draw step for the preview surface: records the frame time. */
    public static void e(GlStreamInterface gl, long timestamp) {
        gl.lastPreviewFrameTs = timestamp;
    }
}
