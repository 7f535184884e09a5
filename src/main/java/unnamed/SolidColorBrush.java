/*
 * Brush that paints one solid color, stored as a packed long color value.
 */
package unnamed;

import android.graphics.Shader;

public final class SolidColorBrush extends BrushBase {
    public final long color;

    public SolidColorBrush(long j) {
        this.color = j;
    }

    @Override
    public final void applyTo(float f, long j, PaintWrapper paint) {
        // Alpha is reset to 1 because any transparency is folded into the color instead; for f =
        // 0.5 and a color alpha of 0.8, the painted alpha is 0.4.
        paint.setAlpha(1.0f);
        long j2 = this.color;
        if (f != 1.0f) {
            j2 = ColorValue.copyWithAlpha(ColorValue.alpha(j2) * f, j2);
        }
        paint.setColor(j2);
        // A shader left on the paint would take precedence over the solid color, so it is cleared.
        if ((Shader) paint.shader != null) {
            paint.setShader(null);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SolidColorBrush) {
            long other = ((SolidColorBrush) obj).color;
            int i = ColorValue.UNSET;
            return LongValues.equal(this.color, other);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = ColorValue.UNSET;
        return Long.hashCode(this.color);
    }

    @Override
    public final String toString() {
        return ShadowModifiersKt.concat("SolidColor(value=", ColorValue.describe(this.color), ")");
    }
}
