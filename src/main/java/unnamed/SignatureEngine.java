package unnamed;

/** A signer: initialised with a key, fed the message, then it signs or checks a signature. */
public interface SignatureEngine {
    void init(boolean forSigning, CipherParams parameters);

    void updateByte(byte input);

    void update(byte[] input, int inOff, int length);

    byte[] generateSignature() throws TextException2;

    boolean verifySignature(byte[] signature);
}
