package unnamed;

/** An ML-DSA private key: its parameter set (an MlDsaVariants value) and encoded key. */
public final class MlDsaKey extends AsymmetricKey {
    public final Object variant;
    public final byte[] encoded;

    public MlDsaKey(Object variant, byte[] encoded) {
        super(true, null);
        this.variant = variant;
        this.encoded = encoded;
    }
}
