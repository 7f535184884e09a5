package unnamed;

/** Bit spreading for binary-field squaring under the name the SecT113 code uses. */
public final class BitOps {
    private BitOps() {
    }

    /** Spreads the n words of x over 2n words of z (bit i to bit 2i). */
    public static void expand(int n, long[] x, long[] z) {
        BitSpread.squareInto(n, x, z);
    }
}
