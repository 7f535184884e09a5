package unnamed;

/** Writes integers into byte arrays (RTP/RTCP header fields). */
public final class Bytes {
    private Bytes() {
    }

    /** Writes value big-endian into buffer[from, to); higher bytes that don't fit are dropped. */
    public static void writeLong(long value, byte[] buffer, int from, int to) {
        for (int i = to - 1; i >= from; i--) {
            buffer[i] = (byte) value;
            value >>>= 8;
        }
    }
}
