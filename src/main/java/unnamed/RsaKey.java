package unnamed;

import java.security.PrivateKey;

/** An RSA private key, held as a JCA key. */
public final class RsaKey extends AsymmetricKey {
    public final PrivateKey key;

    public RsaKey(PrivateKey key) {
        super(true, null);
        this.key = key;
    }
}
