package unnamed;

/**
 * Hands a granted screen capture from the activity to the stream service: the consent result is
 * parked in {@link #pendingScreenCapture} (guarded by {@link #instance}; the app's DeferredCall) until the service, started
 * with the allow-screen action, takes it.
 */
public final class StreamSession {
    public static final StreamSession instance = new StreamSession();
    public static Runnable pendingScreenCapture;

    private StreamSession() {
    }

    /** Takes the parked capture, or null. */
    /** The job that would run a pending capture has completed: the capture is dropped. */
    public void onCompletion() {
        takePending();
    }

    public static Runnable takePending() {
        synchronized (instance) {
            Runnable pending = pendingScreenCapture;
            pendingScreenCapture = null;
            return pending;
        }
    }
}
