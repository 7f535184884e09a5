package unnamed;

/** Writing of the big-endian counters and lengths of AEAD nonces and additional data. */
public final class NonceUtil {
    private NonceUtil() {
    }

    /** Writes value as eight big-endian bytes at dst[offset]. */
    public static void fillNonce(int offset, long value, byte[] dst) {
        for (int i = 0; i < 8; i++) {
            dst[offset + i] = (byte) (value >>> (56 - 8 * i));
        }
    }

    /** Writes the content length into the last two bytes of the 13-byte additional data. */
    public static void putLength(short length, byte[] aad) {
        aad[11] = (byte) (length >> 8);
        aad[12] = (byte) length;
    }
}
