package unnamed;

import android.view.Window;

/**
 * How a window's layout treats the display cutout. The base leaves the window as it is, which is
 * all there is to do before API 28; subclasses set the cutout mode.
 */
public class WindowConfig {
    /** A density helper for window metrics; none is needed for the bounds here. */
    public Object densityHelper;

    public void loadData(Window window) {
    }
}
