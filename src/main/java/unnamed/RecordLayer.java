package unnamed;

/**
 * Protection of TLS records by a cipher: encrypt takes plaintext buf[0, length) and gives the
 * record with off free bytes in front; decrypt gives the plaintext of a record in place.
 */
public interface RecordLayer {
    int getPlaintextDecodeLimit(int ciphertextLimit);

    int getPlaintextEncodeLimit(int ciphertextLimit);

    EncryptedRecord encrypt(int off, int length, long seqNo, CipherSuite suite, short contentType, byte[] buf) throws AlertException;

    DecryptedRecord decrypt(int off, int length, long seqNo, CipherSuite suite, short contentType, byte[] buf) throws AlertException;
}
