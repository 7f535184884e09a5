package unnamed;

import android.graphics.Paint;

/** Reads a platform paint. */
public final class PaintCompat {
    public static final PaintCompat INSTANCE = new PaintCompat();

    private PaintCompat() {
    }

    /** The paint's colour as a packed ColorValue. */
    public long getColor(Paint paint) {
        return ColorValue.fromArgb(paint.getColor());
    }
}
