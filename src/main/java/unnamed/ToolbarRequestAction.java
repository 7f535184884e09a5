package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import kotlin.jvm.functions.Function0;

/**
 * The two menu functions of a text toolbar request: kind 0 fills the action mode's menu with
 * the offered actions, kind 1 runs the action of the chosen item and closes the mode.
 */
public final class ToolbarRequestAction implements Callback0 {
    public final ActionModeController controller;
    public final ToolbarRequest request;
    public final byte kind;

    public ToolbarRequestAction(ActionModeController controller, ToolbarRequest request, byte kind) {
        this.controller = controller;
        this.request = request;
        this.kind = kind;
    }

    private Function0<?> action(int id) {
        switch (id) {
            case 0:
                return request.onCopy;
            case 1:
                return request.onPaste;
            case 2:
                return request.onCut;
            default:
                return request.onSelectAll;
        }
    }

    @Override
    public Object invoke(Object argument) {
        if (kind == 0) {
            Menu menu = (Menu) argument;
            int[] titles = {android.R.string.copy, android.R.string.paste, android.R.string.cut, android.R.string.selectAll};
            for (int id = 0; id < titles.length; id++) {
                if (action(id) != null) {
                    menu.add(0, id, id, titles[id]).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                }
            }
            return Boolean.TRUE;
        }
        Function0<?> chosen = action(((MenuItem) argument).getItemId());
        if (chosen != null) {
            chosen.invoke();
        }
        if (controller.actionMode != null) {
            controller.actionMode.finish();
        }
        return Boolean.TRUE;
    }
}
