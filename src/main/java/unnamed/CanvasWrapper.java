package unnamed;

import android.graphics.RectF;

/** A canvas as graphics layers use it: save/restore, clipping and Z ordering for shadows. */
public interface CanvasWrapper {
    void save();

    void restore();

    void enableZ();

    void disableZ();

    void clipPath(PathWrapper path);

    void clipRect(RectF rect);

    static void clipRect(CanvasWrapper canvas, RectF rect) {
        canvas.clipRect(rect);
    }
}
