package unnamed;

/**
 * A signature scheme over a buffered message: init with a key, feed the message through update,
 * then sign (generateKeyBytes) or check a signature (verify).
 */
public interface Verifier {
    void init(boolean forSigning, CipherParams params);

    void updateByte(byte value);

    void update(byte[] data, int offset, int length);

    byte[] generateKeyBytes();

    boolean verify(byte[] signature);
}
