package unnamed;

import java.math.BigInteger;

/**
 * Multi-word arithmetic of the Ed25519 lattice-basis reduction: words 0..last of an int array as
 * one two's-complement number (wrapping at that width), the norms Nu, Nv and product p of two
 * basis vectors u, v, and the vectors' halves u0, u1, v0, v1.
 */
public final class ScalarOps {
    private ScalarOps() {
    }

    private static BigInteger get(int last, int[] x) {
        byte[] bytes = new byte[(last + 1) * 4];
        for (int i = 0; i <= last; i++) {
            int w = x[last - i];
            bytes[i * 4] = (byte) (w >>> 24);
            bytes[i * 4 + 1] = (byte) (w >>> 16);
            bytes[i * 4 + 2] = (byte) (w >>> 8);
            bytes[i * 4 + 3] = (byte) w;
        }
        return new BigInteger(bytes);
    }

    private static void set(int last, BigInteger v, int[] x) {
        for (int i = 0; i <= last; i++) {
            x[i] = v.shiftRight(32 * i).intValue();
        }
    }

    /** Bit length of the non-negative number x[0..last]. */
    public static int subtractLimbs(int last, int[] x) {
        return get(last, x).bitLength();
    }

    /** Bit length of the signed number x[0..last], without the sign. */
    public static int highestBit(int last, int[] x) {
        return get(last, x).bitLength();
    }

    /** For p < 0: p += Nv·2^s and Nu += (p + p')·2^s, so Nu becomes |u + 2^s v|². t is scratch. */
    public static void conditionalSwap(int last, int s, int[] nu, int[] nv, int[] p, int[] t) {
        BigInteger oldP = get(last, p);
        BigInteger newP = oldP.add(get(last, nv).shiftLeft(s));
        set(last, newP, p);
        set(last, get(last, nu).add(oldP.add(newP).shiftLeft(s)), nu);
    }

    /** For p >= 0: p -= Nv·2^s and Nu -= (p + p')·2^s, so Nu becomes |u - 2^s v|². t is scratch. */
    public static void swapLimbs(int last, int s, int[] nu, int[] nv, int[] p, int[] t) {
        BigInteger oldP = get(last, p);
        BigInteger newP = oldP.subtract(get(last, nv).shiftLeft(s));
        set(last, newP, p);
        set(last, get(last, nu).subtract(oldP.add(newP).shiftLeft(s)), nu);
    }

    /** u0 += v0·2^s and u1 += v1·2^s over words 0..last. */
    public static void conditionalMove(int last, int s, int[] u0, int[] u1, int[] v0, int[] v1) {
        set(last, get(last, u0).add(get(last, v0).shiftLeft(s)), u0);
        set(last, get(last, u1).add(get(last, v1).shiftLeft(s)), u1);
    }

    /** u0 -= v0·2^s and u1 -= v1·2^s over words 0..last. */
    public static void moveLimbs(int last, int s, int[] u0, int[] u1, int[] v0, int[] v1) {
        set(last, get(last, u0).subtract(get(last, v0).shiftLeft(s)), u0);
        set(last, get(last, u1).subtract(get(last, v1).shiftLeft(s)), u1);
    }
}
