package unnamed;

import android.content.Context;
import android.graphics.Paint;

/** Statics gathered under one short name: painting a paragraph with a brush, and the permission check. */
public final class c8 {
    private c8() {
    }

    /** Paints the paragraph with the brush at alpha. */
    public static void u(AndroidMultiParagraph paragraph, ComposeCanvas canvas, PaintApplyingBrush brush, float alpha, TextShadow shadow, TextDecoration decoration, ParagraphDrawStyle drawStyle) {
        Paint paint = paragraph.layout.getPaint();
        android.graphics.Shader saved = paint.getShader();
        brush.applyTo(paint, MathUtils.packFloats(paragraph.layout.getWidth(), paragraph.layout.getHeight()), alpha);
        paragraph.i(canvas, ColorValue.UNSPECIFIED, shadow, decoration, drawStyle);
        paint.setShader(saved);
    }

    /** ContextCompat.checkSelfPermission: 0 when granted. */
    public static int l(Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }
}
