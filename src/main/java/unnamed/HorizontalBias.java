/*
 * Places an item along a horizontal span from a single bias: -1 puts it at the start, 0 in the
 * centre and 1 at the end of the free space. Equality, hashing and text depend on the bias alone.
 */
package unnamed;

public final class HorizontalBias implements HorizontalOffsetAlignment, ColumnAlignment {
    public final float bias;

    public HorizontalBias(float aFloat) {
        super();

        this.bias = aFloat;
    }

    @Override
    public final int calculateOffset(int anInt, int anInt2, LayoutDirection aLayoutDirection) {
        float space = (float)(anInt2 - anInt);
        return Math.round((1.0F + bias) * (space / 2.0F));
    }

    /** The offset in the layout direction: the bias is counted from the end right to left. */
    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
        int offset = calculateOffset(size, space, layoutDirection);
        return layoutDirection == LayoutDirection.Rtl ? space - size - offset : offset;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof HorizontalBias)) {
            return false;
        } else {
            HorizontalBias other = (HorizontalBias) obj;

            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f.
            return Float.compare(this.bias, other.bias) == 0;
        }
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public String toString() {
        return "Horizontal(bias=" + this.bias + ')';
    }
}
