package unnamed;

import android.graphics.Paint;

/** Drawing helpers of a draw scope: drawPath fills an outline. */
public final class DrawOps {
    private DrawOps() {
    }

    /** Fills the outline with the brush's colour, at alpha (1 when bit 3 of defaults is set). */
    public static void drawPath(ContentDrawScope scope, ShapeOutline outline, long topLeft, float alpha, PaintBrush brush, int defaults) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorValue.toArgb(brush.color));
        if ((defaults & 8) == 0) {
            paint.setAlpha(Math.round(alpha * 255));
        }
        scope.drawScope.context.getCanvas().drawPath(outline.path, paint);
    }
}
