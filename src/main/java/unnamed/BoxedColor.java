package unnamed;

/** A colour box (Color): a the packed colour; b black; b(alpha, c) the colour at alpha; c(c) its alpha. */
public final class BoxedColor {
    public static final long b = ColorValue.fromArgb(0xFF000000);
    public final long a;

    public BoxedColor(long color) {
        this.a = color;
    }

    public static long b(float alpha, long color) {
        return ColorValue.copyWithAlpha(alpha, color);
    }

    public static float c(long color) {
        return ColorValue.alpha(color);
    }
}
