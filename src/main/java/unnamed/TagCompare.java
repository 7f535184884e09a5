package unnamed;

/** Constant-time comparison of an authentication tag against bytes inside a buffer. */
public final class TagCompare {
    private TagCompare() {
    }

    /** Compares tag[0, len) with data[off, off + len) without an early exit. */
    public static boolean constantTimeEquals(int len, int off, byte[] tag, byte[] data) {
        return ByteCompare.constantTimeAreEqual(len, off, tag, data);
    }
}
