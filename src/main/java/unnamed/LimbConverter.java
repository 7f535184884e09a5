package unnamed;

import java.math.BigInteger;

/** Conversions between values and 64-bit limbs, least significant limb first. */
public final class LimbConverter {
    private LimbConverter() {
    }

    /** The limbs of a non-negative value of at most bits bits. */
    public static long[] toLimbs(BigInteger value, int bits) {
        long[] limbs = new long[(bits + 63) >>> 6];
        for (int i = 0; i < limbs.length; i++) {
            limbs[i] = value.shiftRight(64 * i).longValue();
        }
        return limbs;
    }

    /** Writes value big-endian into out at offset. */
    public static void putLong(int offset, long value, byte[] out) {
        for (int i = 0; i < 8; i++) {
            out[offset + i] = (byte) (value >>> (56 - 8 * i));
        }
    }
}
