package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard for a view (SoftwareKeyboardControllerCompat). The public
 * constructor gives a front whose delegate does the work for the API level.
 */
public final class KeyboardController {
    public final View view;
    public final Object delegate;

    public KeyboardController(View view) {
        this.view = view;
        this.delegate = new KeyboardController(view, null);
    }

    private KeyboardController(View view, Object unused) {
        this.view = view;
        this.delegate = null;
    }

    public final void show() {
        if (delegate != null) {
            ((KeyboardController) delegate).show();
            return;
        }
        if (Build.VERSION.SDK_INT >= 30 && view.getWindowInsetsController() != null) {
            view.getWindowInsetsController().show(WindowInsets.Type.ime());
            return;
        }
        view.requestFocus();
        inputMethodManager().showSoftInput(view, 0);
    }

    public final void hide() {
        if (delegate != null) {
            ((KeyboardController) delegate).hide();
            return;
        }
        WindowInsetsController controller = Build.VERSION.SDK_INT >= 30 ? view.getWindowInsetsController() : null;
        if (controller != null) {
            controller.hide(WindowInsets.Type.ime());
            return;
        }
        inputMethodManager().hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private InputMethodManager inputMethodManager() {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
