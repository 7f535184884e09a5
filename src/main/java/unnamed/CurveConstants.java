package unnamed;

import java.math.BigInteger;

/** Small numbers of the curve code: A is zero, Gx and ONE one, SMALL_COFACTOR_LIMIT four. */
public final class CurveConstants {
    public static final BigInteger A = BigInteger.ZERO;
    public static final BigInteger Gx = BigInteger.ONE;
    public static final BigInteger ONE = BigInteger.ONE;
    /** ECDSA checks x against r directly for cofactors up to this. */
    public static final BigInteger SMALL_COFACTOR_LIMIT = BigInteger.valueOf(4);

    private CurveConstants() {
    }
}
