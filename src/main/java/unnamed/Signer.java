package unnamed;

/**
 * A TLS signer chosen for a server credential: the crypto provider, the private key and the
 * signature scheme (or, for FixedSigner and DefaultSigner, a mode byte) it signs with.
 */
public abstract class Signer {
    public final Object config;
    public final AsymmetricKey key;
    public final int scheme;

    protected Signer(Object config, AsymmetricKey key, int scheme) {
        this.config = config;
        this.key = key;
        this.scheme = scheme;
    }
}
