package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;

/**
 * A screen capture the user allowed, parked until the stream service runs in the foreground
 * (kind 3): run turns the consent into a media projection and starts capturing it with the
 * requested audio. If the projection can't be had or started, the source goes back to the
 * microphone.
 */
public final class DeferredCall implements Runnable {
    public final Context context;
    public final ScreenShareRequest request;
    public final ActivityResult result;
    public final Intent data;
    public final StreamController controller;
    public final byte kind;

    public DeferredCall(Context context, ScreenShareRequest request, ActivityResult result, Intent data, StreamController controller, byte kind) {
        this.context = context;
        this.request = request;
        this.result = result;
        this.data = data;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        MediaProjectionManager manager = (MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        MediaProjection projection = manager == null ? null : manager.getMediaProjection(result.V, data);
        if (projection == null || !controller.hasProjection(projection) || !controller.startProjection(request.audioSource, projection)) {
            controller.selectSource(AudioSourceType.MIC, null);
        }
    }
}
