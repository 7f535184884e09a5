package unnamed;

/**
 * Little-endian packing of the Ed25519 scalar code (24-, 32- and 56-bit values and int arrays in
 * bytes), and the animation vector converters of Float and Dp.
 */
public final class DelayUtilsHelper {
    /** Float to a one-component animation vector and back. */
    public static final TwoWayConverter floatConverter = new TwoWayConverter(
            value -> new FloatVelocity((Float) value), vector -> ((FloatVelocity) vector).value);

    /** Dp to a one-component animation vector and back. */
    public static final TwoWayConverter dpConverter = new TwoWayConverter(
            value -> new FloatVelocity(((Dp) value).value), vector -> new Dp(((FloatVelocity) vector).value));
    private DelayUtilsHelper() {
    }

    /** The 32-bit little-endian value at bs[off]. */
    public static int readIntLe(byte[] bs, int off) {
        return (bs[off] & 0xFF) | (bs[off + 1] & 0xFF) << 8 | (bs[off + 2] & 0xFF) << 16 | bs[off + 3] << 24;
    }

    /** The 24-bit little-endian value at bs[off]. */
    public static int readIntShift(byte[] bs, int off) {
        return (bs[off] & 0xFF) | (bs[off + 1] & 0xFF) << 8 | (bs[off + 2] & 0xFF) << 16;
    }

    /** Reads count little-endian ints from the start of bs into n. */
    public static void readLimbs(int count, byte[] bs, int[] n) {
        for (int i = 0; i < count; i++) {
            n[i] = readIntLe(bs, i * 4);
        }
    }

    /** Writes the first count ints of n little-endian to the start of bs. */
    public static void writeLimbs(int count, byte[] bs, int[] n) {
        for (int i = 0; i < count; i++) {
            writeWordTail(bs, n[i], i * 4);
        }
    }

    /** Writes the low 56 bits of n as seven little-endian bytes at bs[off]. */
    public static void writeWord(int off, long n, byte[] bs) {
        for (int i = 0; i < 7; i++) {
            bs[off + i] = (byte) (n >>> (8 * i));
        }
    }

    /** Writes n as four little-endian bytes at bs[off]. */
    public static void writeWordTail(byte[] bs, int n, int off) {
        bs[off] = (byte) n;
        bs[off + 1] = (byte) (n >>> 8);
        bs[off + 2] = (byte) (n >>> 16);
        bs[off + 3] = (byte) (n >>> 24);
    }
}
