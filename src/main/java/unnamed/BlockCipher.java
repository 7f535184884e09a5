package unnamed;

/** A symmetric block cipher: keyed by init, then one block in and one block out at a time. */
public interface BlockCipher {
    void init(boolean forEncryption, CipherParams params);

    String getAlgorithmName();

    int getBlockSize();

    int processBlock(byte[] in, int inOffset, byte[] out, int outOffset);

    void reset();
}
