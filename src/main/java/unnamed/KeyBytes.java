package unnamed;

/** Key material handed to a cipher or MAC at init: a copy of the given bytes. */
public class KeyBytes implements CipherParams {
    public final byte[] value;

    public KeyBytes(byte[] key, int offset, int length) {
        value = new byte[length];
        System.arraycopy(key, offset, value, 0, length);
    }
}
