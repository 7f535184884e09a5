package unnamed;

import java.math.BigInteger;

/** Small numbers of the signature code. */
public final class EcConstants {
    public static final BigInteger ZERO = BigInteger.ZERO;

    private EcConstants() {
    }
}
