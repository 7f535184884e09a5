package unnamed;

/** Signs with the fixed scheme of its key type (mode 0 Ed25519, 1 Ed448, 2 RSA PKCS#1). */
public final class FixedSigner extends Signer {
    public FixedSigner(Object config, AsymmetricKey key, byte mode) {
        super(config, key, mode);
    }
}
