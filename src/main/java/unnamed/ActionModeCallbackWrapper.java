package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * The platform callback of a floating text toolbar: the menu is filled by the callback's
 * onPrepare function, a chosen item goes to its onAction function, and the end of the mode
 * completes the callback's pending result.
 */
public final class ActionModeCallbackWrapper extends ActionMode.Callback2 {
    public final ActionModeCallback callback;

    public ActionModeCallbackWrapper(ActionModeCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        ((Callback0) callback.onPrepare).invoke(menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        ((Callback0) callback.onAction).invoke(item);
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        callback.result.close();
    }
}
