package unnamed;

/** A text shadow: colour, offset (packed floats) and blur radius; d is none. */
public final class TextShadow {
    public static final TextShadow d = new TextShadow(ColorValue.UNSPECIFIED, 0L, 0f);
    public final long color;
    public final long offset;
    public final float blurRadius;

    public TextShadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }
}
