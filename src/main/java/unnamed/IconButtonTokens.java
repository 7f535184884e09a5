package unnamed;

/** Tokens of the filled button, a border maker, and the int-to-float size conversion. */
public final class IconButtonTokens {
    public static final ColorToken filledContainer = ColorToken.Primary;
    public static final ColorToken filledContent = ColorToken.OnPrimary;
    public static final ColorToken disabledContainer = ColorToken.OnSurface;
    public static final ColorToken disabledContent = ColorToken.OnSurface;
    public static final float filledElevation = 0f;

    private IconButtonTokens() {
    }

    /** A border of the width in dp and the colour (the space of the stroke carries the width, alignment the colour). */
    public static BorderStroke border(float width, long color) {
        return new BorderStroke(width, color);
    }

    /** A packed int size (width high) as a packed float size. */
    public static long toSize(long intSize) {
        return PackedOffset.of((int) (intSize >> 32), (int) intSize);
    }
}
