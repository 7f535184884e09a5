/*
 * Sets a window to always lay its content out into the display cutout area; a null window throws
 * NullPointerException.
 */
package unnamed;

import android.view.Window;

public class CutoutWindowConfig extends WindowConfig {
    @Override
    public void loadData(Window window) {
        window.getClass();
        // 3 = LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
        window.getAttributes().layoutInDisplayCutoutMode = 3;
    }
}
