package unnamed;

import android.view.Window;

/** Sets up a window's layout flags. */
public abstract class WindowPolicy {
    public abstract void configure(Window window);
}
