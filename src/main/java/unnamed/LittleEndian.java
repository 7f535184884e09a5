package unnamed;

/** Little-endian ints and longs in byte arrays. */
public final class LittleEndian {
    private LittleEndian() {
    }

    public static int toInt(byte[] bs, int off) {
        return DelayUtilsHelper.readIntLe(bs, off);
    }

    /** Writes value as eight little-endian bytes at bs[off]. */
    public static void putLong(int off, long value, byte[] bs) {
        for (int i = 0; i < 8; i++) {
            bs[off + i] = (byte) (value >>> (8 * i));
        }
    }
}
