package unnamed;

/** Montgomery reduction modulo q = 8380417 with R = 2^32. */
public final class Reduction {
    private Reduction() {
    }

    /** a * 2^-32 mod q, in (-q, q), for |a| < q * 2^31. */
    public static int montgomeryReduce(long a) {
        // 58728449 is q^-1 mod 2^32.
        int t = (int) (a * 58728449L);
        return (int) ((a - (long) t * 8380417L) >>> 32);
    }
}
