package unnamed;

import android.content.Context;

/**
 * The app's one stream controller, chosen by the server type: SRT(LA) is served by
 * {@link SrtlaStreamer}, RTMP by {@link RtmpStreamer}, WHIP by an {@link RtmpStreamer} on a {@link WhipStream}.
 * A controller of another type is released and replaced, unless it is still streaming.
 */
public final class AppSingleton {
    public static final AppSingleton INSTANCE = new AppSingleton();
    private StreamController controller;
    private ServerType type;

    private AppSingleton() {
    }

    /** The current controller, or null before the first stream. */
    public synchronized StreamController getStreamController() {
        return controller;
    }

    public static StreamController getStreamController(Context context, ServerType type) {
        return INSTANCE.controllerFor(context.getApplicationContext(), type);
    }

    private synchronized StreamController controllerFor(Context context, ServerType wanted) {
        // isConnected() tells whether the controller was released
        if (controller != null && !controller.isConnected() && (type == wanted || controller.isCapturing())) return controller;
        StreamController next;
        switch (wanted) {
            case SRTLA:
                next = new SrtlaStreamer(context, new RestartPolicy());
                break;
            case RTMP:
                next = new RtmpStreamer(context);
                break;
            case WHIP:
                next = new RtmpStreamer(context, WhipStream::new);
                break;
            default:
                throw new UnsupportedOperationException("No stream controller for " + wanted);
        }
        if (controller != null && !controller.isConnected()) controller.release();
        controller = next;
        type = wanted;
        return next;
    }
}
