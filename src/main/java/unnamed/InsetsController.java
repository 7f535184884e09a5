package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Hides and shows the system bars of a window (WindowInsetsControllerCompat's implementation).
 * Variant 1 drives the platform WindowInsetsController (API 30+); variant 0 sets the older system
 * UI flags on the decor view and hands the keyboard to the KeyboardController in controller.
 */
public class InsetsController {
    public final byte variant;
    public final Window window;
    /** The platform WindowInsetsController for variant 1, the KeyboardController for variant 0. */
    public final Object controller;

    public InsetsController(Window window, KeyboardController keyboardController, byte variant) {
        this.variant = variant;
        this.window = window;
        this.controller = variant == 1 ? window.getInsetsController() : keyboardController;
    }

    @SuppressWarnings("deprecation")
    public final void setSystemUiFlag(int flag) {
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flag);
    }

    @SuppressWarnings("deprecation")
    public final void unsetSystemUiFlag(int flag) {
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~flag);
    }

    /** Hidden bars come back for a moment on a swipe from the edge and then hide again. */
    public final void applySystemBarsBehavior() {
        if (variant == 1) {
            ((WindowInsetsController) controller).setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            return;
        }
        // SYSTEM_UI_FLAG_IMMERSIVE off, SYSTEM_UI_FLAG_IMMERSIVE_STICKY on.
        unsetSystemUiFlag(2048);
        setSystemUiFlag(4096);
    }
}
