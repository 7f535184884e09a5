package unnamed;

/** An AEAD cipher: set up with key, nonce and tag length, fed associated data and text, finished with the tag. */
public interface AeadCipher {
    void init(boolean forEncryption, CipherParams params);

    int getOutputSize(int len);

    void processAadBytes(byte[] in, int len);

    int processBytes(int inOff, int len, int outOff, byte[] in, byte[] out);

    int doFinal(byte[] out, int outOff) throws TextException2;
}
