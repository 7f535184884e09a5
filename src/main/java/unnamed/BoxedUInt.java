package unnamed;

/** An unsigned 32-bit integer held in an int (a UInt value boxed as an object). */
public final class BoxedUInt {
    public final int V;

    public BoxedUInt(int value) {
        this.V = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxedUInt && ((BoxedUInt) other).V == this.V;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.V);
    }

    @Override
    public String toString() {
        return Integer.toUnsignedString(this.V);
    }
}
