package unnamed;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.projection.MediaProjection;
import android.net.Uri;
import android.view.SurfaceView;
import android.view.View;

import java.util.List;
import app.brix.core.MoblinkSettings;
import app.brix.core.StreamProfile;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The surface through which the app drives capture, preview and publishing.
 */
public interface StreamController {
    /**
     * These two defaults do nothing, so an implementation only overrides them when it needs the
     * logger or permission changes.
     */
    default void setLogger(AudioSettings logger) {}

    default void onPermissionsChanged(boolean hasAll) {}

    void placeOverlay(View view, float x, float y);

    /** Takes a view placed by placeOverlay off the video. */
    void removeOverlay(View view);

    boolean openUri(Uri uri);

    void setServerUrl(String url);

    StateFlow getStats();

    void setStatusListener(CameraFacing statusListener);

    void startStream(String url, List layers, float w, float h, OverlaySize gravity, long intervalMs);

    void startPreview();

    Point getScreenSize();

    boolean isConnected();

    void saveThumbnail(String path, Bitmap bitmap);

    void flipCamera();

    void setErrorListener(AudioRoute errorListener);

    void setCameraId(String id);

    void setAudioEnabled(boolean enabled);

    void connect(String streamName, boolean asPublisher, AudioFileDecoder audioDecoder);

    boolean hasProjection(MediaProjection mediaProjection);

    void setZoom(float zoom);

    /** Opens the lens of the given camera id, with the zoom when above 1. */
    void setLens(String cameraId, float zoom);

    /** Multiplies the zoom by a pinch's scale, within the camera's zoom range. */
    void zoomByScale(float scale);

    /** The camera's lenses, a lens can be picked from. */
    List<RawZoomState> getLenses();

    void configureEncoder(int cameraOrPluginId, int option, int level);

    void setMuted(boolean mute);

    boolean startProjection(ProjectionAudioSource audioSource, MediaProjection mediaProjection);

    void setOverlayLayer(StreamProfile source, int layerCount);

    void setStereo(boolean stereo);

    void setSessionName(String sessionName);

    String getServerUrl();

    void setPreviewSurface(SurfaceView surface);

    void setQuality(PhotoCallback quality);

    void setOutputPath(String path);

    void setFlashlight(boolean enabled);

    void addTextOverlay(String text, float sizeDp, float alpha, OverlaySize position);

    StateFlow getSessionStats();

    void setStreamEnabled(boolean streamEnabled);

    /**
     * squashOnError is passed along with the credentials, next to user and password.
     */
    void setCredentials(String user, String password, boolean squashOnError);

    boolean isCapturing();

    void prepare();

    void setBitrate(VideoEffect bitrate);

    void release();

    boolean applyEffect(String type, float value);

    void stop();

    void switchCamera();

    StateFlow2 getAudioSource();

    boolean isStreaming();

    Indicator getVideoSource();

    void setListener(CameraDefaults listener);

    Indicator getPreviewSource();

    /** Drops a screen capture that was asked for or running: the camera is the video source again. */
    default void cancelScreenCapture() {
        prepare();
    }

    /** Switches the audio source of a scene; internal and mixed audio need the projection. */
    default boolean selectSource(AudioSourceType type, MediaProjection mediaProjection) {
        return startProjection(type == AudioSourceType.MIC ? ProjectionAudioSource.MIC
                : type == AudioSourceType.INTERNAL ? ProjectionAudioSource.INTERNAL : ProjectionAudioSource.BOTH, mediaProjection);
    }

    /** Turns the stream option id on or off; value is the group it is reported under. */
    default void setOption(String id, Object value, boolean enabled) {
        setCredentials(id, String.valueOf(value), enabled);
    }

    /** Shows the camera preview on the surface. */
    default void attachPreview(SurfaceView surface) {
        setPreviewSurface(surface);
    }

    /** Takes the camera preview off its surface. */
    default void detachPreview() {
        setPreviewSurface(null);
    }

    /** Moblink relay settings; only the SRT(LA) streamer runs a relay server. */
    default void applyConfig(MoblinkSettings settings) {}
}
