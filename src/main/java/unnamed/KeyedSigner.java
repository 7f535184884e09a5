package unnamed;

/** Signs with one given signature scheme. */
public final class KeyedSigner extends Signer {
    public KeyedSigner(Object config, AsymmetricKey key, int scheme) {
        super(config, key, scheme);
    }
}
