package unnamed;

import android.graphics.Rect;

/** The compose view: focus requests and the holder of embedded views. */
public interface AndroidViewsHost {
    boolean requestFocus(int direction, Rect previouslyFocusedRect);

    AndroidComposeView.ViewsHandler getAndroidViewsHandler$ui();
}
