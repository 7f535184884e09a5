package unnamed;

/** A text range packed into one long: start in the high 32 bits, end in the low 32 bits. */
public final class PackedRange {
    public final long packedValue;

    public PackedRange(long packedValue) {
        this.packedValue = packedValue;
    }

    /** True when start equals end, a cursor rather than a selection. */
    public static boolean isCollapsed(long packed) {
        return (int) (packed >> 32) == (int) packed;
    }

    /** True when other is a range holding exactly packed. */
    public static boolean rangeEquals(long packed, Object other) {
        return other instanceof PackedRange && ((PackedRange) other).packedValue == packed;
    }

    @Override
    public boolean equals(Object other) {
        return rangeEquals(packedValue, other);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return "TextRange(" + (int) (packedValue >> 32) + ", " + (int) packedValue + ")";
    }
}
