/*
 * An immutable pair of packed color longs for the selection handle and background. It has value
 * equality, a matching hash, and a toString that shows both colors in hex.
 */
package unnamed;

public final class SelectionColors {
    public final long handleColor;
    public final long backgroundColor;

    public SelectionColors(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionColors)) {
            return false;
        }
        SelectionColors other = (SelectionColors) obj;
        int i = ColorValue.seed;
        // Both fields must match, each compared through ULong.equalsImpl.
        return ULong.equalsImpl(this.handleColor, other.handleColor) && ULong.equalsImpl(this.backgroundColor, other.backgroundColor);
    }

    @Override
    public final int hashCode() {
        int i = ColorValue.seed;
        // The result is 31 times the handle's hash plus the background's hash. For example, handle
        // 1 and background 2 hash to 1 and 2, giving 33.
        return Long.hashCode(this.backgroundColor) + (Long.hashCode(this.handleColor) * 31);
    }

    @Override
    public final String toString() {
        return BitUtil.concat("SelectionColors(selectionHandleColor=", ColorValue.toHexString(this.handleColor), ", selectionBackgroundColor=", ColorValue.toHexString(this.backgroundColor), ")");
    }
}
