package unnamed;

/** Protection of (D)TLS records: encoding plaintext into records and decoding records back. */
public interface RecordProtection {
    /** The record for plaintext[0, length), with headerAllocation free bytes in front. */
    EncodedRecord encodePlaintext(int headerAllocation, int length, long sequenceNumber, TlsVersion recordVersion, short contentType, byte[] plaintext) throws java.io.IOException;

    DecodedRecord decodeCiphertext(int offset, int length, long sequenceNumber, TlsVersion recordVersion, short contentType, byte[] ciphertext) throws java.io.IOException;

    int getPlaintextDecodeLimit(int ciphertextLimit);

    int getPlaintextEncodeLimit(int ciphertextLimit);
}
