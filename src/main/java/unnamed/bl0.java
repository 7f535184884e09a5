package unnamed;

import java.math.BigInteger;

/** Constants of the binary-field code: e is zero. */
public final class bl0 {
    public static final BigInteger e = BigInteger.ZERO;

    private bl0() {
    }
}
