package unnamed;

/** A block cipher key cut from a TLS key block (see {@link KeyBytes}). */
public final class KeyParameter extends KeyBytes {
    public KeyParameter(byte[] keyBlock, int offset, int length) {
        super(keyBlock, offset, length);
    }
}
