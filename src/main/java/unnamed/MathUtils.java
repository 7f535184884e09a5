package unnamed;

import java.math.BigInteger;
import java.util.Arrays;

/**
 * Helpers the renamer gathered under one name: clamping, packed float offsets, and reading
 * string resources in composition (stringResource and its formatted form).
 */
public final class MathUtils {
    private MathUtils() {
    }

    public static float clamp(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    public static int clamp(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }

    public static long packFloats(float x, float y) {
        return PackedOffset.of(x, y);
    }

    public static float getX(long offset) {
        return PackedOffset.x(offset);
    }

    public static float getY(long offset) {
        return PackedOffset.y(offset);
    }

    /** The offset with x and/or y replaced; bit 1 of mask keeps the old x, bit 2 the old y. */
    public static long copy(long offset, float x, float y, int mask) {
        return PackedOffset.of((mask & 1) != 0 ? PackedOffset.x(offset) : x, (mask & 2) != 0 ? PackedOffset.y(offset) : y);
    }

    public static String stringResource(int id, Object composer) {
        return StringResources.stringResource(id, composer);
    }

    public static String stringOf(int id, Object composer) {
        return StringResources.stringResource(id, composer);
    }

    public static String resolveString(int id, Object composer) {
        return StringResources.stringResource(id, composer);
    }

    public static String x(int id, Object composer) {
        return StringResources.stringResource(id, composer);
    }

    public static String y(int id, Object[] args, Object composer) {
        return StringResources.stringResourceWithArgs(id, args, composer);
    }

    public static String formatString(int id, Object[] args, Object composer) {
        return StringResources.stringResourceWithArgs(id, args, composer);
    }

    public static String formattedStringResource(int id, Object[] args, Object composer) {
        return StringResources.stringResourceWithArgs(id, args, composer);
    }

    /**
     * The width-w NAF of n (little-endian 32-bit words, two's complement): ws[i] is the digit of
     * 2^i, zero or odd with |digit| < 2^(w-1), and any two non-zero digits are at least w apart.
     */
    public static void encodeNaf(int width, byte[] ws, int[] n) {
        BigInteger k = BigInteger.ZERO;
        for (int i = n.length - 1; i >= 0; i--) {
            k = k.shiftLeft(32).or(BigInteger.valueOf(n[i] & 0xffffffffL));
        }
        if (n[n.length - 1] < 0) {
            k = k.subtract(BigInteger.ONE.shiftLeft(32 * n.length));
        }
        BigInteger window = BigInteger.ONE.shiftLeft(width);
        Arrays.fill(ws, (byte) 0);
        for (int i = 0; k.signum() != 0; i++) {
            if (k.testBit(0)) {
                int digit = k.mod(window).intValue();
                if (digit >= 1 << (width - 1)) {
                    digit -= 1 << width;
                }
                ws[i] = (byte) digit;
                k = k.subtract(BigInteger.valueOf(digit));
            }
            k = k.shiftRight(1);
        }
    }
}
