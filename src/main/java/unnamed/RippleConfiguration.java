/*
 * Value type with one color, which every instance gets as ColorValue.UNSET; the ripple alpha is
 * fixed at null.
 */
package unnamed;

public final class RippleConfiguration {
    public final long color;

    public RippleConfiguration() {
        long j = ColorValue.UNSET;
        this.color = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RippleConfiguration) {
                long j = ((RippleConfiguration) obj).color;
                int i = ColorValue.FLAGS;
                // Colors are compared with PackedLongs.areEqual rather than ==.
                if (PackedLongs.areEqual(this.color, j)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = ColorValue.FLAGS;
        // The + 0 is the null alpha's share of the hash, so the result is 31 times the color's
        // hash.
        return (Long.hashCode(this.color) * 31) + 0;
    }

    @Override
    public final String toString() {
        StringBuilder s = new StringBuilder("RippleConfiguration(color=");
        s.append(ColorValue.colorToString(this.color));
        s.append(", rippleAlpha=null)");
        return s.toString();
    }

}
