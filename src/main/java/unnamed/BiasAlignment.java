/*
 * Positions one box inside another from two bias values. Sizes and the result are longs with width
 * or x in the upper 32 bits and height or y in the lower 32 bits. Each offset is (bias + 1) times
 * half of (childSize extent minus parentSize extent). For example, childSize width 100, parentSize
 * width 40 and bias 0 give 30; bias 1 gives 60 and bias -1 gives 0. Equality and hashing use both
 * biases through Float.compare and Float.hashCode.
 */
package unnamed;

public final class BiasAlignment implements AlignmentStrategy {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public final long align(long parentSize, long childSize, LayoutDirection layoutDirection) {
        int childWidth = (int)(childSize >> 32);
        int parentWidth = (int)(parentSize >> 32);
        float halfWidthDiff = (float)(childWidth - parentWidth) / 2.0F;
        int childHeight = (int)(childSize & 4294967295L);
        int parentHeight = (int)(parentSize & 4294967295L);
        float halfHeightDiff = (float)(childHeight - parentHeight) / 2.0F;
        LayoutDirection ltr = LayoutDirection.Ltr;
        float bias = this.horizontalBias;
        float one = 1.0F;
        float x;
        // For any direction other than Ltr the horizontal bias is mirrored, so 0.5 acts as -0.5.
        if (layoutDirection != ltr) {
            bias *= -1.0F;
        }

        x = (bias + one) * halfWidthDiff;
        bias = this.verticalBias;
        one = 1.0F;
        float y = halfHeightDiff * (bias + one);
        // Math.round on a float rounds half up, so 2.5 becomes 3 and -2.5 becomes -2.
        int roundedX = Math.round(x);
        int roundedY = Math.round(y);
        // The mask stops a negative y from sign-extending into the x half.
        return (long) roundedX << 32 | roundedY & 4294967295L;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BiasAlignment)) {
            return false;
        } else {
            BiasAlignment alignment = (BiasAlignment)other;
            // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==,
            // which keeps equals consistent with Float.hashCode.
            if (Float.compare(this.horizontalBias, alignment.horizontalBias) != 0) {
                return false;
            } else {
                return Float.compare(this.verticalBias, alignment.verticalBias) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        int horizontalHash = Float.hashCode(this.horizontalBias);
        int verticalHash = Float.hashCode(this.verticalBias);
        return horizontalHash * 31 + verticalHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BiasAlignment(horizontalBias=");
        sb.append(this.horizontalBias);
        sb.append(", verticalBias=");
        sb.append(this.verticalBias);
        sb.append(')');
        return sb.toString();
    }
}
