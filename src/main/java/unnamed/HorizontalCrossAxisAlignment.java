/*
 * Adapts a wrapped horizontal alignment to the cross-axis align contract, with equality, hashing
 * and toString all based on that one alignment.
 */
package unnamed;

public final class HorizontalCrossAxisAlignment extends Closeables {
    public final HorizontalAlignment alignment;

    public HorizontalCrossAxisAlignment(BiasHorizontalAlignment alignment) {
        this.alignment = alignment;
    }

    @Override
    public final int align(int i, int i2, LayoutDirection layoutDirection) {
        // The first two arguments are swapped before delegating, so align(a, b, dir) calls
        // alignment.align(b, a, dir).
        return this.alignment.align(i2, i, layoutDirection);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalCrossAxisAlignment)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.alignment, ((HorizontalCrossAxisAlignment) obj).alignment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.alignment.hashCode();
    }

    @Override
    public final String toString() {
        return "HorizontalCrossAxisAlignment(horizontal=" + this.alignment + ')';
    }
}
