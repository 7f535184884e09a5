package unnamed;

import java.security.PrivateKey;

/** An elliptic-curve private key (ECDSA, ECDH), held as a JCA key. */
public final class EcKey extends AsymmetricKey {
    public final PrivateKey key;

    public EcKey(PrivateKey key) {
        super(true, null);
        this.key = key;
    }
}
