package unnamed;

import java.security.PrivateKey;

/** An Ed25519/Ed448 private key, held as a JCA key. */
public final class EdKey extends AsymmetricKey {
    public final PrivateKey key;

    public EdKey(PrivateKey key) {
        super(true, null);
        this.key = key;
    }
}
