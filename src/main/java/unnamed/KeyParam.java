package unnamed;

import java.util.Arrays;

/** A symmetric key: a copy of len bytes from off. */
public final class KeyParam implements CipherParams {
    public final byte[] key;

    public KeyParam(byte[] key, int off, int len) {
        this.key = Arrays.copyOfRange(key, off, off + len);
    }
}
