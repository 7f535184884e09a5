package unnamed;

/** Packs ints into bytes and back, big- and little-endian. */
public final class Pack {
    private Pack() {
    }

    public static int bigEndianToInt(byte[] bs, int off) {
        return bs[off] << 24 | (bs[off + 1] & 0xFF) << 16 | (bs[off + 2] & 0xFF) << 8 | (bs[off + 3] & 0xFF);
    }

    public static int littleEndianToInt(byte[] bs, int off) {
        return (bs[off] & 0xFF) | (bs[off + 1] & 0xFF) << 8 | (bs[off + 2] & 0xFF) << 16 | bs[off + 3] << 24;
    }

    public static void intToLittleEndian(byte[] bs, int n, int off) {
        bs[off] = (byte) n;
        bs[off + 1] = (byte) (n >>> 8);
        bs[off + 2] = (byte) (n >>> 16);
        bs[off + 3] = (byte) (n >>> 24);
    }
}
