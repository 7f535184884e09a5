/*
 * Window policy whose configure step writes a fixed display-cutout mode into the window's layout
 * attributes.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public abstract class CutoutAwareWindowPolicy extends WindowPolicy {
    @Override
    public void configure(Window window) {
        // Dereferences the window first, so a null window fails before its attributes are read.
        window.getClass();
        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.layoutInDisplayCutoutMode = 1;
    }
}
