package unnamed;

import java.math.BigInteger;

/** Limb conversions of the SecT409 field element. */
public final class LongCodec {
    private LongCodec() {
    }

    public static long[] fromBigInteger(BigInteger value, int bits) {
        return LimbConverter.toLimbs(value, bits);
    }

    public static void encodeBigEndian(int offset, long value, byte[] out) {
        LimbConverter.putLong(offset, value, out);
    }
}
