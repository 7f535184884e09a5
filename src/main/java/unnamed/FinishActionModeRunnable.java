package unnamed;

/** Ends the controller's floating toolbar on the view's own thread (kind 4). */
public final class FinishActionModeRunnable implements Runnable {
    public final ActionModeController controller;
    public final byte kind;

    public FinishActionModeRunnable(ActionModeController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        controller.pendingFinish = null;
        if (controller.actionMode != null) {
            controller.actionMode.finish();
            controller.actionMode = null;
        }
    }
}
