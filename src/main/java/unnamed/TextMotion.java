/*
 * Value type pairing a kind code with an animation flag, with two named constants.
 */
package unnamed;

public final class TextMotion {
    public static final TextMotion STATIC = new TextMotion(2, false);
    public static final TextMotion ANIMATED = new TextMotion(1, true);
    public final int kind;
    public final boolean animated;

    public TextMotion(int kind, boolean animated) {
        this.kind = kind;
        this.animated = animated;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TextMotion)) return false;
        return this.kind == ((TextMotion) obj).kind
            && this.animated == ((TextMotion) obj).animated;
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(kind);
        // STATIC hashes to 2 * 31 + 1237 = 1299 and ANIMATED to 31 + 1231 = 1262.
        return Boolean.hashCode(animated) + (hashCode * 31);
    }

    @Override
    public final String toString() {
        if (this.equals(STATIC)) return "TextMotion.Static";
        if (this.equals(ANIMATED)) return "TextMotion.Animated";
        // Any pair other than the two constants, such as kind 1 with false, prints as Invalid.
        return "Invalid";
    }

}
