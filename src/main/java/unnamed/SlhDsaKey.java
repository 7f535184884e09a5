package unnamed;

/** An SLH-DSA private key: its parameter set (a CipherSpec) and encoded key. */
public final class SlhDsaKey extends AsymmetricKey {
    public final Object variant;
    public final byte[] encoded;

    public SlhDsaKey(Object variant, byte[] encoded) {
        super(true, null);
        this.variant = variant;
        this.encoded = encoded;
    }
}
