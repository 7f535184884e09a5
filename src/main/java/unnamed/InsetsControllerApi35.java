package unnamed;

import android.view.Window;

/** The insets controller for API 35 and later; it drives the platform controller like variant 1. */
public final class InsetsControllerApi35 extends InsetsController {
    public InsetsControllerApi35(Window window, KeyboardController keyboardController, byte variant) {
        super(window, keyboardController, variant);
    }
}
