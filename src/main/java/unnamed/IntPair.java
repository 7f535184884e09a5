package unnamed;

/** Two ints packed in one long (the first in the high 32 bits), boxed as an object. */
public final class IntPair {
    public final long packed;

    public IntPair(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntPair && ((IntPair) other).packed == this.packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public String toString() {
        return "(" + (int) (this.packed >> 32) + ", " + (int) this.packed + ")";
    }
}
