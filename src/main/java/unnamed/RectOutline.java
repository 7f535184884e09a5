package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/** A rectangular outline (Outline.Rectangle). */
public final class RectOutline extends ComposableLambdasKt {
    public final RectF rect;

    public RectOutline(RectF rect) {
        this.rect = rect;
    }

    @Override
    public Path toAndroidPath(long size) {
        Path path = new Path();
        path.addRect(rect, Path.Direction.CW);
        return path;
    }
}
