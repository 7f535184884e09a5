package unnamed;

import java.math.BigInteger;

/** Constants of the binary-field code: e is zero. */
public final class BinaryFieldConstants {
    public static final BigInteger e = BigInteger.ZERO;

    private BinaryFieldConstants() {
    }
}
