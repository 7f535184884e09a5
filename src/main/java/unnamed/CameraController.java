package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.projection.MediaProjection;
import android.net.Uri;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;

import com.pedro.encoder.input.gl.render.filters.BaseFilterRender;
import com.pedro.encoder.input.gl.render.filters.BlackFilterRender;
import com.pedro.encoder.input.gl.render.filters.GreyScaleFilterRender;
import com.pedro.encoder.input.gl.render.filters.SepiaFilterRender;
import com.pedro.encoder.input.gl.render.filters.object.ViewSurfaceFilterRender;
import com.pedro.encoder.input.sources.video.Camera2Source;
import com.pedro.encoder.input.video.CameraHelper;
import com.pedro.library.base.StreamBase;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * The picture side of a stream shared by the streamers: the camera (facing, lens, zoom, torch),
 * the preview surface, the video source (camera, a still image or the screen), the view overlays,
 * the named camera effect and the black screen. Changes to the published state go through the
 * update function given at construction, as functions from the old state to the new one.
 */
public final class CameraController {
    public final Context context;
    public final StreamBase streamer;
    public final CoroutineScope scope;
    public final Function0 isReleased;
    public final Function0 isStreaming;
    /** Both names are used for the one dispatcher of state changes. */
    public final Events listener;
    public final Events events;
    /** The camera defaults (default camera, torch at start, ...). */
    public volatile CameraDefaults options = new CameraDefaults();
    public final String TAG = "BrixStream";
    /** The stream state the video effect is also written to, when the owner shares its state flow; null otherwise. */
    public CompareAndSetStateFlow state;
    /** The colour effect filter (MultiTaskContinuation kind 8). */
    public BaseFilterRender filterRender;
    public BlackFilterRender blackFilter;
    private BaseFilterRender effectFilter;
    private final Map<View, ViewSurfaceFilterRender> overlays = new IdentityHashMap<>();
    private SurfaceView surface;
    private volatile Bitmap image;
    private volatile MediaProjection projection;
    private volatile boolean defaultLensApplied;

    /** Sends a state change (a function of the old state) to the owner. */
    public static final class Events {
        private final Function1 sink;

        Events(Function1 sink) {
            this.sink = sink;
        }

        public void dispatch(Function1 change) {
            sink.invoke(change);
        }
    }

    public CameraController(Context context, StreamBase streamer, CoroutineScope scope, Function0 isReleased, Function0 isStreaming,
            Function1 update) {
        this.context = context;
        this.streamer = streamer;
        this.scope = scope;
        this.isReleased = isReleased;
        this.isStreaming = isStreaming;
        this.listener = new Events(update);
        this.events = listener;
    }

    private boolean released() {
        return Boolean.TRUE.equals(isReleased.invoke());
    }

    public Camera2Source getCameraSource() {
        return streamer.getVideoSource();
    }

    /** The camera source in use, under the name the camera-switch task asks for it by. */
    public Camera2Source currentSource() {
        return getCameraSource();
    }

    /** The id of the open camera, or "" when none could be chosen. */
    public String getServerUrl() {
        String id = getCameraSource().getCurrentCameraId();
        return id == null ? "" : id;
    }

    public void setPreviewSurface(SurfaceView view) {
        surface = view;
        if (view == null) {
            if (streamer.isOnPreview()) streamer.stopPreview();
        } else {
            startPreview();
        }
    }

    /** (Re)starts the preview on the surface last given, if any. */
    public void startPreview() {
        SurfaceView view = surface;
        if (view == null || released()) return;
        if (streamer.isOnPreview()) streamer.stopPreview();
        streamer.startPreview(view);
    }

    /** Applies the camera defaults: the default camera is chosen once, before any switch. */
    public void selectCamera(CameraDefaults defaults) {
        options = defaults;
        setStatusListener(defaults.defaultCamera);
    }

    /** Turns the camera to the given facing. */
    public void setStatusListener(CameraFacing facing) {
        Camera2Source source = getCameraSource();
        CameraHelper.Facing wanted = facing == CameraFacing.FRONT ? CameraHelper.Facing.FRONT : CameraHelper.Facing.BACK;
        if (source.getCameraFacing() != wanted) {
            source.switchCamera();
            applyCamera(source);
        }
    }

    /** Flips front and back (FLIP quick button). */
    public void switchCamera() {
        if (released()) return;
        Coroutines.launch(scope, null, new ActionContinuation(this, null, (byte) 0), 3);
    }

    /** After a switch to the back camera, its default lens (the first back camera id) is opened once. */
    public void applyDefaultLensOnce(Camera2Source source) {
        if (defaultLensApplied || source.getCameraFacing() != CameraHelper.Facing.BACK) return;
        defaultLensApplied = true;
        applyCamera(source);
    }

    /** Called after the source changed camera: zoom starts over and the preview follows the new camera. */
    public void applyCamera(Camera2Source source) {
        source.setZoom(1f);
        if (streamer.isOnPreview()) startPreview();
    }

    public void applySource(Camera2Source source) {
        applyCamera(source);
    }

    public void setZoom(float zoom) {
        getCameraSource().setZoom(zoom);
    }

    /** Opens the lens of the given camera id, with the zoom when above 1 (SetLensAction: from the front camera, back first). */
    public void setLens(String cameraId, float zoom) {
        if (released()) return;
        Coroutines.launch(scope, null, new SetLensAction(this, cameraId, getCameraSource(), zoom, null), 3);
    }

    /** Multiplies the zoom by a pinch's scale, within the camera's zoom range (ZoomByScaleAction). */
    public void zoomByScale(float scale) {
        if (released()) return;
        // Run at once in the caller's thread, so a gesture's steps multiply in order and none is lost.
        Coroutines.launchIn(scope, null, new ZoomByScaleAction(this, scale, null), 3);
    }

    /** The lenses a lens can be picked from: the back cameras, each with its first focal length and its zoom range. */
    public List<RawZoomState> getLenses() {
        List<RawZoomState> lenses = new ArrayList<>();
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String id : manager.getCameraIdList()) {
                CameraCharacteristics camera = manager.getCameraCharacteristics(id);
                Integer facing = camera.get(CameraCharacteristics.LENS_FACING);
                if (facing == null || facing != CameraCharacteristics.LENS_FACING_BACK) continue;
                float[] focal = camera.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
                lenses.add(new RawZoomState(id, focal != null && focal.length > 0 ? focal[0] : 0f,
                        camera.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE)));
            }
        } catch (CameraAccessException e) {
            Log.w("BrixStream", "lens list failed: " + e.getMessage());
        }
        return lenses;
    }

    /**
     * Torch on or off through the camera source, or through the system's CameraManager when the
     * source can't (StreamActionCoroutine tag 2); the state learns of it only once the lantern really switched.
     */
    public void setPreviewEnabled(boolean on) {
        if (released()) return;
        Coroutines.launch(scope, null, new StreamActionCoroutine(this, on, (byte) 2), 3);
    }

    /** Uses a still image as the video source; false when it can't be decoded. */
    public boolean setImageSource(Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = in == null ? null : BitmapFactory.decodeStream(in);
            if (bitmap == null) return false;
            image = bitmap;
            MediaProjection old = projection;
            projection = null;
            if (old != null) old.stop();
            return true;
        } catch (Exception e) {
            Log.w("BrixStream", "image source failed: " + e.getMessage());
            return false;
        }
    }

    /** Uses the screen (through the granted projection) as the video source. */
    public boolean startScreenCapture(MediaProjection mediaProjection) {
        if (mediaProjection == null || released()) return false;
        projection = mediaProjection;
        image = null;
        return true;
    }

    /** Back to the camera as the video source. */
    public void clearImage() {
        image = null;
        MediaProjection old = projection;
        projection = null;
        if (old != null) old.stop();
    }

    /** Applies a named camera effect with its strength; false for a name it doesn't know. */
    public boolean applyEffect(String name, float strength) {
        BaseFilterRender filter;
        if ("greyscale".equalsIgnoreCase(name) || "grayscale".equalsIgnoreCase(name)) {
            filter = new GreyScaleFilterRender();
        } else if ("sepia".equalsIgnoreCase(name)) {
            filter = new SepiaFilterRender();
        } else {
            return false;
        }
        restartCamera();
        if (strength > 0f) {
            streamer.getGlInterface().addFilter(filter);
            effectFilter = filter;
        }
        return true;
    }

    /** Drops the named camera effect. */
    public void restartCamera() {
        BaseFilterRender old = effectFilter;
        effectFilter = null;
        if (old != null) streamer.getGlInterface().removeFilter(old);
    }

    /** Black screen on or off: a black filter over the picture. */
    public void applyStreamEnabled(boolean black) {
        BlackFilterRender filter = blackFilter;
        if (filter == null) {
            filter = new BlackFilterRender();
            blackFilter = filter;
        }
        streamer.getGlInterface().removeFilter(filter);
        if (black) streamer.getGlInterface().addFilter(filter);
    }

    /** Shows a view (a web widget) over the video at x, y (percent of the picture); a view placed again moves. */
    public void placeOverlay(View view, float x, float y) {
        synchronized (overlays) {
            ViewSurfaceFilterRender filter = overlays.get(view);
            if (filter == null) {
                filter = new ViewSurfaceFilterRender(view);
                overlays.put(view, filter);
                streamer.getGlInterface().addFilter(filter);
            }
            filter.setPosition(x, y);
        }
    }

    /** Takes a view placed by placeOverlay off the video. */
    public void removeOverlay(View view) {
        synchronized (overlays) {
            ViewSurfaceFilterRender filter = overlays.remove(view);
            if (filter != null) streamer.getGlInterface().removeFilter(filter);
        }
    }
}
