package unnamed;

import java.util.Arrays;

/** A key (null keeps the one set before) with a nonce: a copy of len bytes from off. */
public final class NonceParams implements CipherParams {
    public final KeyParam key;
    public final byte[] nonce;

    public NonceParams(KeyParam key, byte[] nonce, int off, int len) {
        this.key = key;
        this.nonce = Arrays.copyOfRange(nonce, off, off + len);
    }
}
