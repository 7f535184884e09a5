package unnamed;

import android.graphics.Canvas;

/** The Android canvas behind a draw context's canvas (nativeCanvas); the draw context already holds one. */
public final class CanvasAccess {
    private CanvasAccess() {
    }

    public static Canvas unwrap(Canvas canvas) {
        return canvas;
    }
}
