package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/** A path (AndroidPath) over a platform path. */
public final class PathWrapper implements DrawPath {
    public final Path path = new Path();

    @Override
    public Path asAndroidPath() {
        return path;
    }

    /** Adds a rounded rectangle given as left, top, right, bottom, corner radius. */
    public static void addRoundRect(PathWrapper target, float[] roundRect) {
        target.path.addRoundRect(new RectF(roundRect[0], roundRect[1], roundRect[2], roundRect[3]), roundRect[4], roundRect[4],
                Path.Direction.CCW);
    }
}
