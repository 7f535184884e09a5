package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Two callbacks R8 merged. Built from an {@link ActionModeCallback} it is the platform callback of
 * a floating text toolbar: creating the mode fills the menu (onPrepare gets the menu), a chosen
 * item runs onAction with it and closes the mode, and the end of the mode completes the pending
 * result. Built from a navigation callback (kind 13) it is the click of the language row: it
 * passes the Language page to the callback.
 */
public final class CallbackAdapter implements ActionMode.Callback, ZeroArgFunction {
    public final ActionModeCallback callback;
    public final Callback0 navigate;
    public final byte kind;

    public CallbackAdapter(ActionModeCallback callback) {
        this.callback = callback;
        this.navigate = null;
        this.kind = 0;
    }

    public CallbackAdapter(Callback0 navigate, byte kind) {
        this.callback = null;
        this.navigate = navigate;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return navigate.invoke(LanguageRoute.INSTANCE);
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        SettingsComponentsKt.call(callback.onPrepare, menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        SettingsComponentsKt.call(callback.onAction, item);
        mode.finish();
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        callback.result.close();
    }
}
