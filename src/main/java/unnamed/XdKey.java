package unnamed;

import java.security.PrivateKey;

/** An X25519/X448 private key, held as a JCA key. */
public final class XdKey extends AsymmetricKey {
    public final PrivateKey key;

    public XdKey(PrivateKey key) {
        super(true, null);
        this.key = key;
    }
}
