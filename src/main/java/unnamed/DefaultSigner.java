package unnamed;

/** Signs with the key type's default scheme (mode 0 DSA, 1 ECDSA). */
public final class DefaultSigner extends Signer {
    public DefaultSigner(Object config, AsymmetricKey key, byte mode) {
        super(config, key, mode);
    }
}
