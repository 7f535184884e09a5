package unnamed;

/** A rectangle in pixels (Rect): a left, b top, c right, d bottom; e is the zero one. */
public final class FloatRect {
    public static final FloatRect e = new FloatRect(0f, 0f, 0f, 0f);
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public FloatRect(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    /** Its size, packed floats (width high). */
    public long c() {
        return MathUtils.packFloats(c - a, d - b);
    }

    /** Its top-left corner, packed floats (x high). */
    public long d() {
        return MathUtils.packFloats(a, b);
    }
}
