package unnamed;

/**
 * Work done off the main thread when the app's screen is gone for good. Kind 1: the stream
 * controller, which is not capturing, is stopped and released.
 */
public final class ShutdownTask implements Runnable {
    public final byte kind;

    public ShutdownTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        StreamController controller = AppSingleton.INSTANCE.getStreamController();
        if (controller != null && !controller.isCapturing()) {
            controller.stop();
            controller.release();
        }
    }
}
