package unnamed;

/** Makes rectangles. */
public final class FloatRectFactory {
    private FloatRectFactory() {
    }

    /** The rectangle at offset (packed floats) of size (packed floats). */
    public static FloatRect a(long offset, long size) {
        float x = MathUtils.getX(offset);
        float y = MathUtils.getY(offset);
        return new FloatRect(x, y, x + MathUtils.getX(size), y + MathUtils.getY(size));
    }
}
