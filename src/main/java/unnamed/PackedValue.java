package unnamed;

/** A two-part value packed into one long, boxed so it can sit in a state cell. */
public final class PackedValue {
    public final long packed;

    public PackedValue(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedValue && ((PackedValue) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return "PackedValue(" + packed + ')';
    }

    /** This packed float pair (x high, y low) minus other's, per component. */
    public PackedValue minus(PackedValue other) {
        return new PackedValue(PackedOffset.minus(packed, other.packed));
    }
}
