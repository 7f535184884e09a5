package unnamed;

/**
 * A record MAC as the block-cipher record protection keys and runs it: its key size and where
 * the key is written, the input it takes, the MAC it gives (toByteArray, which also resets) and
 * the block length of the hash inside (getDigestSize).
 */
public interface Mac {
    int size();

    void write(byte[] key, int offset, int length);

    void update(byte[] input, int offset, int length);

    byte[] toByteArray();

    int getDigestSize();

    void reset();
}
