package unnamed;

import java.math.BigInteger;

/** Integers as TLS writes them. */
public final class IntegerBytes {
    private IntegerBytes() {
    }

    /** The big-endian magnitude with no leading zero byte (0 gives one zero byte). */
    public static byte[] toUnsignedBytes(BigInteger value) {
        return BigIntegerUtils.toUnsignedBytes(value);
    }
}
