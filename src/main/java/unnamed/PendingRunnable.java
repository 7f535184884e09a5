package unnamed;

/** A runnable posted to a handler and removed again when its job ends. */
public final class PendingRunnable implements Runnable {
    public final Runnable action;

    public PendingRunnable(Runnable action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.run();
    }
}
