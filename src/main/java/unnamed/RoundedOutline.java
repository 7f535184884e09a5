package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/** An outline with rounded corners (Outline.Rounded); roundRect is left, top, right, bottom, corner radius. */
public final class RoundedOutline extends ComposableLambdasKt {
    public final float[] roundRect;

    public RoundedOutline(float left, float top, float right, float bottom, float radius) {
        this.roundRect = new float[]{left, top, right, bottom, radius};
    }

    @Override
    public Path toAndroidPath(long size) {
        Path path = new Path();
        path.addRoundRect(new RectF(roundRect[0], roundRect[1], roundRect[2], roundRect[3]), roundRect[4], roundRect[4],
                Path.Direction.CW);
        return path;
    }
}
