package unnamed;

/** Arithmetic on packed int offsets (IntOffset): x in the high 32 bits, y in the low. */
public final class OffsetMath {
    private OffsetMath() {
    }

    public static long add(long a, long b) {
        return PackedOffset.ofInts(PackedOffset.intX(a) + PackedOffset.intX(b), PackedOffset.intY(a) + PackedOffset.intY(b));
    }
}
