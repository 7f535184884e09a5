package unnamed;

/** Modular arithmetic of ML-DSA (Dilithium) over q = 8380417. */
public final class ModArith {
    public static final int Q = 8380417;
    // -q^-1 mod 2^32 as the reduction uses it: q * QINV = 1 mod 2^32.
    private static final int QINV = 58728449;

    private ModArith() {
    }

    /** a * 2^-32 mod q, for |a| < 2^31 * q; the result lies in (-q, q). */
    public static int montgomeryReduce(long a) {
        int t = (int) a * QINV;
        return (int) ((a - (long) t * Q) >> 32);
    }
}
