package unnamed;

/** A text shadow: colour, offset (packed floats) and blur radius; d is none. */
public final class o33 {
    public static final o33 d = new o33(ColorValue.UNSPECIFIED, 0L, 0f);
    public final long color;
    public final long offset;
    public final float blurRadius;

    public o33(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }
}
