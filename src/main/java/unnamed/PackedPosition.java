package unnamed;

/** A position packed into one long: x in the high 32 bits, y in the low 32 bits. */
public final class PackedPosition {
    public final long packedValue;

    public PackedPosition(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedPosition && ((PackedPosition) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return "PackedPosition(" + (int) (packedValue >> 32) + ", " + (int) packedValue + ")";
    }
}
