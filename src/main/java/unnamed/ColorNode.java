package unnamed;

import android.graphics.Canvas;

/** Draws its content at the opacity of its colour spec. */
public final class ColorNode extends ModifierNode implements ModifierNode.Draw {
    public ColorSpec color;

    @Override
    public void draw(DrawingScope scope) {
        float alpha = color == null ? 1f : Math.max(0f, Math.min(1f, color.value));
        if (alpha >= 1f) {
            scope.drawContent();
            return;
        }
        long size = scope.getSize();
        Canvas canvas = scope.getDrawContext().getCanvas();
        int save = canvas.saveLayerAlpha(0f, 0f, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size), Math.round(alpha * 255));
        scope.drawContent();
        canvas.restoreToCount(save);
    }
}
