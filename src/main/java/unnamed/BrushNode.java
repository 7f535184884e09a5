package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/** Fills its area behind the content with the brush's colour, corners rounded by radius dp. */
public final class BrushNode extends ModifierNode implements ModifierNode.Draw {
    public SolidBrush brush;
    public float radius;

    @Override
    public void draw(DrawingScope scope) {
        long size = scope.getSize();
        Canvas canvas = scope.getDrawContext().getCanvas();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorValue.toArgb(brush.color));
        float r = scope.toPx(radius);
        canvas.drawRoundRect(0f, 0f, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size), r, r, paint);
        scope.drawContent();
    }
}
