package unnamed;

import android.view.ActionMode;

/**
 * Starts the floating toolbar on the view's own thread (kind 0); when the view refuses it, the
 * pending result is completed at once.
 */
public final class ShowActionModeRunnable implements Runnable {
    public final ActionModeController controller;
    public final ActionModeCallback callback;
    public final ResultHolder result;
    public final byte kind;

    public ShowActionModeRunnable(ActionModeController controller, ActionModeCallback callback, ResultHolder result, byte kind) {
        this.controller = controller;
        this.callback = callback;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        controller.pendingShow = null;
        ActionMode mode = controller.anchorView.startActionMode(new ActionModeCallbackWrapper(callback), ActionMode.TYPE_FLOATING);
        if (mode == null) {
            result.close();
        } else {
            controller.actionMode = mode;
        }
    }
}
