package unnamed;

/** Galois/counter mode (GCM) over a 128-bit block cipher, as an AEAD record cipher uses it. */
public final class GcmMode {
    public final BlockCipher cipher;

    public GcmMode(BlockCipher cipher) {
        if (cipher.getBlockSize() != 16) {
            throw new IllegalArgumentException("cipher required with a block size of 16.");
        }
        this.cipher = cipher;
    }
}
