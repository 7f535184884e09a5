package unnamed;

import java.math.BigInteger;
import java.security.SecureRandom;

/** BigInteger helpers of the public-key code: inverses, random values and fixed-length encodings. */
public final class BigIntegerUtils {
    private BigIntegerUtils() {
    }

    /** x^-1 mod m for an odd modulus m; x must be invertible. */
    public static BigInteger modOddInverse(BigInteger m, BigInteger x) {
        if (!m.testBit(0)) {
            throw new IllegalArgumentException("'M' must be odd");
        }
        return x.mod(m).modInverse(m);
    }

    /** A uniformly random non-negative value below 2^bits. */
    public static BigInteger randomBits(SecureRandom random, int bits) {
        return new BigInteger(bits, random);
    }

    /** A uniformly random value in [min, max]. */
    public static BigInteger randomInRange(BigInteger min, BigInteger max, SecureRandom random) {
        int cmp = min.compareTo(max);
        if (cmp >= 0) {
            if (cmp > 0) {
                throw new IllegalArgumentException("'min' may not be greater than 'max'");
            }
            return min;
        }
        BigInteger range = max.subtract(min);
        BigInteger r;
        do {
            r = new BigInteger(range.bitLength(), random);
        } while (r.compareTo(range) > 0);
        return r.add(min);
    }

    /** The unsigned big-endian bytes of a non-negative value, left-padded to length. */
    public static byte[] toFixedBytes(BigInteger value, int length) {
        byte[] bytes = value.toByteArray();
        if (bytes.length == length) {
            return bytes;
        }
        int start = bytes[0] == 0 && bytes.length > 1 ? 1 : 0;
        int count = bytes.length - start;
        if (count > length) {
            throw new IllegalArgumentException("standard length exceeded for value");
        }
        byte[] out = new byte[length];
        System.arraycopy(bytes, start, out, length - count, count);
        return out;
    }

    /** The shortest unsigned big-endian bytes of a non-negative value. */
    public static byte[] toUnsignedBytes(BigInteger value) {
        byte[] bytes = value.toByteArray();
        if (bytes[0] == 0 && bytes.length > 1) {
            return java.util.Arrays.copyOfRange(bytes, 1, bytes.length);
        }
        return bytes;
    }
}
