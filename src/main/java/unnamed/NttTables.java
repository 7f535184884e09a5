package unnamed;

/**
 * The twiddle factors of the number-theoretic transform modulo q = 3329: zetas[i] is 17 to the
 * power bitrev7(i), in Montgomery form (times 2^16 mod q).
 */
public final class NttTables {
    public static final short[] zetas = new short[128];

    static {
        for (int i = 0; i < 128; i++) {
            int exponent = Integer.reverse(i) >>> 25;
            long z = 65536L % 3329;
            for (int e = 0; e < exponent; e++) {
                z = z * 17 % 3329;
            }
            zetas[i] = (short) z;
        }
    }

    private NttTables() {
    }
}
