package unnamed;

/** An asymmetric block cipher (RSA): set up with a key, then one block in and one block out. */
public interface RsaBlockEngine {
    void configure(boolean forEncryption, CipherParams params);

    byte[] processBlock(byte[] in, int len);
}
