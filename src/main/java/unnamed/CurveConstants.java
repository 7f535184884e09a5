package unnamed;

import java.math.BigInteger;

/** Small numbers of the curve code: A is zero, Gx and ONE one, SMALL_COFACTOR_LIMIT four. */
public interface CurveConstants {
    BigInteger A = BigInteger.ZERO;
    BigInteger Gx = BigInteger.ONE;
    BigInteger ONE = BigInteger.ONE;
    /** ECDSA checks x against r directly for cofactors up to this. */
    BigInteger SMALL_COFACTOR_LIMIT = BigInteger.valueOf(4);
}
