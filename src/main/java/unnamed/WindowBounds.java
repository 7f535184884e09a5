package unnamed;

import android.graphics.Rect;

/** The bounds of a window on the display (WindowMetrics). */
public final class WindowBounds {
    private final Rect bounds;

    public WindowBounds(Rect bounds) {
        this.bounds = bounds;
    }

    public Rect getBounds() {
        return new Rect(bounds);
    }
}
