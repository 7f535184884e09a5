package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws a press effect over a clickable's content: while pressed, a translucent layer of the
 * effect's colour (from the effect, the local press colours or the content colour).
 */
public final class PressEffectNode extends ModifierNode implements ModifierNode.Draw, ModifierNode.LocalConsumer {
    /** Holds the effect in value. */
    public final Factory factory;
    public boolean pressed;

    public PressEffectNode(PressEffect effect) {
        this.factory = new Factory(effect);
    }

    @Override
    public void draw(DrawingScope scope) {
        scope.drawContent();
        if (!pressed) {
            return;
        }
        long color = new BitrateProvider(this).getBitrate();
        if (color == ColorValue.UNSPECIFIED) {
            return;
        }
        long size = scope.getSize();
        Canvas canvas = scope.getDrawContext().getCanvas();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorValue.toArgb(ColorValue.copyWithAlpha(0.12f, color)));
        canvas.drawRect(0f, 0f, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size), paint);
    }

    /** The effect the node was made for. */
    public static final class Factory {
        public final Object value;

        Factory(Object value) {
            this.value = value;
        }
    }
}
