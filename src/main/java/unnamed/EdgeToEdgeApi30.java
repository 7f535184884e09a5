package unnamed;

import android.view.Window;
import android.view.WindowManager;

/** Edge to edge from API 30: the content may also draw into a cutout on the long edges. */
public class EdgeToEdgeApi30 extends EdgeToEdgeBase {
    @Override
    public void configureWindow(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
