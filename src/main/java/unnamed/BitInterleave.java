package unnamed;

/** Word bit shuffles of the SecT409 square root. */
public final class BitInterleave {
    private BitInterleave() {
    }

    /** Even bits of x to the low half, odd bits to the high half. */
    public static long unshuffle(long x) {
        return BitSpread.interleave(x);
    }
}
