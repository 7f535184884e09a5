package unnamed;

/** The plaintext the block-cipher record layer took out of a record (see {@link DecodedRecord}). */
public final class DecryptedRecord extends DecodedRecord {
    public DecryptedRecord(byte[] buf, int off, int len, short contentType) {
        super(buf, off, len, contentType);
    }
}
