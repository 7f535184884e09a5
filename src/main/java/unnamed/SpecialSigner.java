package unnamed;

/** ECDSA signer for the SM2 scheme. */
public final class SpecialSigner extends Signer {
    public SpecialSigner(Object config, AsymmetricKey key, int scheme) {
        super(config, key, scheme);
    }
}
