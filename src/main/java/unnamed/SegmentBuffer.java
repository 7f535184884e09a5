package unnamed;

/** A byte buffer a TLS message is assembled in: bytes and whole buffers are appended at its end. */
public final class SegmentBuffer extends Buffer {
    public void appendByte(byte b) {
        writeByte(b);
    }

    /** Moves all bytes of source to the end of this buffer. */
    public void appendBuffer(Buffer source) {
        source.read(source.size, this);
    }
}
