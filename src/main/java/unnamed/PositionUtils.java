package unnamed;

/** Compares packed float offsets the way Offset.equals does: by value, so 0.0 equals -0.0. */
public final class PositionUtils {
    private PositionUtils() {
    }

    public static boolean equal(long a, long b) {
        return PackedOffset.x(a) == PackedOffset.x(b) && PackedOffset.y(a) == PackedOffset.y(b);
    }
}
