package unnamed;

import java.math.BigInteger;
import java.security.SecureRandom;

/** Random values and inverses of the signature code. */
public final class BigIntegerUtil {
    private BigIntegerUtil() {
    }

    /** A uniformly random non-negative value below 2^bits. */
    public static BigInteger createRandom(SecureRandom random, int bits) {
        return BigIntegerUtils.randomBits(random, bits);
    }

    /** x^-1 mod m for an odd modulus m. */
    public static BigInteger modInverse(BigInteger m, BigInteger x) {
        return BigIntegerUtils.modOddInverse(m, x);
    }
}
