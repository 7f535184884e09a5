package unnamed;

/** The plaintext of a received record, buf[off, off + len), and its (inner) content type. */
public class DecodedRecord {
    public final byte[] buf;
    public final int off;
    public final int len;
    public final short contentType;

    public DecodedRecord(byte[] buf, int off, int len, short contentType) {
        this.buf = buf;
        this.off = off;
        this.len = len;
        this.contentType = contentType;
    }
}
