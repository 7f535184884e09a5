package unnamed;

/** A record MAC as the block-cipher record protection keys it: its key size and where the key is written. */
public interface Mac {
    int size();

    void write(byte[] key, int offset, int length);
}
