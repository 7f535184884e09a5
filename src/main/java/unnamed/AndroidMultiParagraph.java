package unnamed;

import android.graphics.Paint;
import android.text.Layout;

/** The laid-out paragraphs of a text (MultiParagraph) over an Android layout; i paints them. */
public final class AndroidMultiParagraph {
    public final Layout layout;

    public AndroidMultiParagraph(Layout layout) {
        this.layout = layout;
    }

    /** Paints the text in color (unspecified keeps the layout's own), with its shadow. */
    public void i(ComposeCanvas canvas, long color, TextShadow shadow, TextDecoration decoration, ParagraphDrawStyle drawStyle) {
        Paint paint = layout.getPaint();
        int saved = paint.getColor();
        if (color != ColorValue.UNSPECIFIED) {
            paint.setColor(ColorValue.toArgb(color));
        }
        if (shadow != null && shadow != TextShadow.d) {
            paint.setShadowLayer(shadow.blurRadius, MathUtils.getX(shadow.offset), MathUtils.getY(shadow.offset), ColorValue.toArgb(shadow.color));
        }
        paint.setUnderlineText(decoration != null && (decoration.mask & 1) != 0);
        paint.setStrikeThruText(decoration != null && (decoration.mask & 2) != 0);
        layout.draw(canvas.canvas);
        paint.setColor(saved);
        paint.clearShadowLayer();
    }
}
