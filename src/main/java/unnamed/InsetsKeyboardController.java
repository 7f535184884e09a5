package unnamed;

import android.view.View;

/** Controls the soft keyboard of a view through its window insets (API 30+). */
public final class InsetsKeyboardController {
    public View view;

    public InsetsKeyboardController(View view) {
        this.view = view;
    }
}
