package unnamed;

/** One segment of a packet queue: a holds the bytes, a[b..c) is the readable part. */
public final class PacketQueueSegment {
    public final byte[] a;
    public int b;
    public int c;

    public PacketQueueSegment(byte[] data, int pos, int limit) {
        this.a = data;
        this.b = pos;
        this.c = limit;
    }

    /** Readable byte count. */
    public int b() {
        return c - b;
    }
}
