package unnamed;

import android.graphics.Canvas;

/** Gets the Android canvas under a compose canvas. */
public final class AndroidCanvasAccess {
    private AndroidCanvasAccess() {
    }

    public static Canvas b(ComposeCanvas canvas) {
        return canvas.canvas;
    }
}
