/*
 * Immutable value that pairs a stroke width with a solid-color brush. Equality, hashing and text
 * output are all built from those two fields.
 */
package unnamed;

public final class BorderStrokeValue {
    public final float width;
    public final SolidColorBrush brush;

    public BorderStrokeValue(float width, SolidColorBrush brush) {
        this.width = width;
        this.brush = brush;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof BorderStrokeValue) {
                BorderStrokeValue it = (BorderStrokeValue) other;
                // Widths are compared through DpMath.equal rather than ==. The brush must be
                // non-null, because its own equals decides the rest.
                if (DpMath.equal(this.width, it.width) && this.brush.equals(it.brush)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is the brush hash plus 31 times the width's Float hash.
        return this.brush.hashCode() + Float.hashCode(this.width) * 31;
    }

    @Override
    public final String toString() {
        return "BorderStroke(width=" + DpMath.format(this.width) + ", brush=" + this.brush + ')';
    }
}
