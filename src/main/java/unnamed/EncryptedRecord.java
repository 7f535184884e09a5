package unnamed;

/** A record the block-cipher record layer protected (see {@link EncodedRecord}). */
public final class EncryptedRecord extends EncodedRecord {
    public EncryptedRecord(int len, short recordType, byte[] buf) {
        super(len, recordType, buf);
    }
}
