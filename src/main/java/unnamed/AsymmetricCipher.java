package unnamed;

/** An asymmetric cipher a generic signer runs the message through: set up with a key, then one block at a time. */
public interface AsymmetricCipher {
    void init(boolean forEncryption, CipherParams parameters);

    byte[] processBlock(byte[] in, int len) throws TextException2;
}
