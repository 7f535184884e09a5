package unnamed;

/** Bit spreading of binary-field squaring: words to double width with zeros between the bits. */
public final class FieldOps {
    private FieldOps() {
    }

    /** Spreads the first n words of x over 2n words of zz. */
    public static void copyShifted(int n, long[] x, long[] zz) {
        BitSpread.squareInto(n, x, zz);
    }

    /** The 32 bits of x at the even bit positions of a word. */
    public static long expandWord(int x) {
        return BitSpread.spread(x);
    }
}
