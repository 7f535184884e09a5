package unnamed;

import android.view.ActionMode;

import kotlin.Unit;

/**
 * The callbacks an action mode controller hands out, by kind: 0 makes the controller's scope,
 * 1 refreshes the shown action mode's menu, 2 closes the action mode.
 */
public final class ActionCallback implements ZeroArgFunction {
    public final ActionModeController controller;
    public final byte kind;

    public ActionCallback(ActionModeController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ActionMode mode = controller.actionMode;
        switch (kind) {
            case 0:
                return controller.scope.invoke(controller);
            case 1:
                if (mode != null) {
                    mode.invalidate();
                }
                return Unit.INSTANCE;
            default:
                if (mode != null) {
                    mode.finish();
                }
                controller.actionMode = null;
                return Unit.INSTANCE;
        }
    }
}
