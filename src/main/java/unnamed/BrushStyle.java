/*
 * Carries a shader brush and an alpha as a text foreground style. The color slot always reports
 * Color.UNSPECIFIED, so whoever draws the text takes its paint from the brush and alpha instead.
 */
package unnamed;

public final class BrushStyle implements TextForegroundStyle {
    public final ShaderBrush value;
    public final float alpha;

    public BrushStyle(ShaderBrush shaderBrush, float f) {
        this.value = shaderBrush;
        this.alpha = f;
    }

    @Override
    public final long getColor() {
        int i = Color.STABILITY;
        return Color.UNSPECIFIED;
    }

    @Override
    public final Brush getBrush() {
        return this.value;
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrushStyle)) {
            return false;
        }
        BrushStyle brushStyle = (BrushStyle) obj;
        // The brush matches only when it is the very same object. Alpha goes through
        // Float.compare, so NaN equals NaN, but 0.0f and -0.0f count as different values.
        return this.value == brushStyle.value && Float.compare(this.alpha, brushStyle.alpha) == 0;
    }

    public final int hashCode() {
        // Built from the same two fields that equals compares, so equal styles always share a hash
        // code.
        return Float.hashCode(this.alpha) + (this.value.hashCode() * 31);
    }

    public final String toString() {
        return "BrushStyle(value=" + this.value + ", alpha=" + this.alpha + ")";
    }
}
