package unnamed;

/**
 * A keyed MAC of the TLS record layer: key it (processBytes), feed data (update), and take the
 * MAC (toByteArray, which also resets it). getSize is the MAC length, getDigestSize the block
 * length of the hash inside.
 */
public interface MacFunction extends Mac {
    void processBytes(byte[] key, int offset, int length);

    void update(byte[] input, int offset, int length);

    byte[] toByteArray();

    int getSize();

    int getDigestSize();

    void reset();

    @Override
    default int size() {
        return getSize();
    }

    @Override
    default void write(byte[] key, int offset, int length) {
        processBytes(key, offset, length);
    }
}
