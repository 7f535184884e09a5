package unnamed;

import java.math.BigInteger;

/** Small numbers of the Diffie-Hellman code. */
public final class DhConstants {
    public static final BigInteger ONE = BigInteger.ONE;
    public static final BigInteger TWO = BigInteger.valueOf(2);

    private DhConstants() {
    }
}
