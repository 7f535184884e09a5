package unnamed;

import java.math.BigInteger;

/**
 * The finite-field DH groups of RFC 7919 (named groups 256-260: ffdhe2048 to ffdhe8192) as
 * ParamBundles of p, g = 2, q = (p - 1) / 2 and the short private value length the RFC advises.
 * Each p is 2^b - 2^(b-64) + (floor(2^(b-130) e) + X) * 2^64 - 1 with the RFC's X.
 */
public final class DhGroups {
    public static final ParamBundle group256;
    public static final ParamBundle group257;
    public static final ParamBundle group258;
    public static final ParamBundle group259;
    public static final ParamBundle group260;

    static {
        BigInteger e = scaledE(8192 - 130);
        group256 = group(e, 2048, 560316, 225);
        group257 = group(e, 3072, 2625351, 275);
        group258 = group(e, 4096, 5736041, 325);
        group259 = group(e, 6144, 15705020, 375);
        group260 = group(e, 8192, 10965728, 400);
    }

    private DhGroups() {
    }

    /** floor(2^bits * e), from the series of 1/n! with 64 guard bits. */
    private static BigInteger scaledE(int bits) {
        BigInteger term = BigInteger.ONE.shiftLeft(bits + 64);
        BigInteger sum = BigInteger.ZERO;
        for (int n = 1; term.signum() > 0; n++) {
            sum = sum.add(term);
            term = term.divide(BigInteger.valueOf(n));
        }
        return sum.shiftRight(64);
    }

    private static ParamBundle group(BigInteger scaledE, int b, long x, int length) {
        BigInteger middle = scaledE.shiftRight(8192 - b).add(BigInteger.valueOf(x)).shiftLeft(64);
        BigInteger p = BigInteger.ONE.shiftLeft(b).subtract(BigInteger.ONE.shiftLeft(b - 64)).add(middle).subtract(BigInteger.ONE);
        return new ParamBundle(p, BigInteger.TWO, p.shiftRight(1), length);
    }
}
