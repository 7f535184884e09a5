package unnamed;

/** Arithmetic on packed offsets, x in the high 32 bits and y in the low: int ones (IntOffset) and float ones (Offset). */
public final class OffsetMath {
    private OffsetMath() {
    }

    public static long add(long a, long b) {
        return PackedOffset.ofInts(PackedOffset.intX(a) + PackedOffset.intX(b), PackedOffset.intY(a) + PackedOffset.intY(b));
    }

    /** A float offset (x, y as float bits) times factor. */
    public static long scale(float factor, long offset) {
        return PackedOffset.of(PackedOffset.x(offset) * factor, PackedOffset.y(offset) * factor);
    }

    /** copy(x, y) of a float offset with one coordinate replaced: mask 1 keeps x, mask 2 keeps y. */
    public static long copy(long offset, float value, int mask) {
        return PackedOffset.of((mask & 1) != 0 ? PackedOffset.x(offset) : value, (mask & 2) != 0 ? PackedOffset.y(offset) : value);
    }
}
