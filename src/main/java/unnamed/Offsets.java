package unnamed;

/** Offsets (packed floats, x high). */
public final class Offsets {
    private Offsets() {
    }

    public static long minus(long a, long b) {
        return PackedOffset.minus(a, b);
    }

    /** The rectangle at origin of the size. */
    public static Rect fromOffsetAndSize(long origin, long size) {
        float left = PackedOffset.x(origin);
        float top = PackedOffset.y(origin);
        return new Rect(left, top, left + PackedOffset.x(size), top + PackedOffset.y(size));
    }
}
