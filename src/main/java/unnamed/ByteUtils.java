package unnamed;

/** Big-endian writes into byte arrays. */
public final class ByteUtils {
    private ByteUtils() {
    }

    public static void putLong(int offset, long value, byte[] bytes) {
        for (int i = 7; i >= 0; i--) {
            bytes[offset + i] = (byte) value;
            value >>>= 8;
        }
    }

    /** Writes value as a 4-byte big-endian int at offset (the type word of a hash address). */
    public static void markRange(byte[] bytes, int value, int offset) {
        bytes[offset] = (byte) (value >>> 24);
        bytes[offset + 1] = (byte) (value >>> 16);
        bytes[offset + 2] = (byte) (value >>> 8);
        bytes[offset + 3] = (byte) value;
    }
}
