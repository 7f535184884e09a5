package unnamed;

/** A protected record ready to send: buf[0, len) and its outer content type. */
public class EncodedRecord {
    public final int len;
    public final short recordType;
    public final byte[] buf;

    public EncodedRecord(int len, short recordType, byte[] buf) {
        this.len = len;
        this.recordType = recordType;
        this.buf = buf;
    }
}
