package unnamed;

import android.view.View;
import android.view.Window;

/** Draws a window edge to edge: the system bars become transparent or scrimmed overlays. */
public interface EdgeToEdgeImpl {
    void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark);

    /** Lets the window's content extend into the display cutout. */
    void configureWindow(Window window);
}
