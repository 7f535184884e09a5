package unnamed;

import android.graphics.Canvas;

/** Gets the Android canvas under a compose canvas. */
public final class u6 {
    private u6() {
    }

    public static Canvas b(ComposeCanvas canvas) {
        return canvas.canvas;
    }
}
