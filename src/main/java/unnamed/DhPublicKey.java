package unnamed;

import java.math.BigInteger;

/** A Diffie-Hellman public key: the value g^x mod p and the parameters it belongs to. */
public final class DhPublicKey extends AsymmetricKey {
    public final BigInteger publicValue;
    public final DhParams params;

    public DhPublicKey(BigInteger publicValue, DhParams params) {
        super(false, new DomainParameters(params.prime, params.order, params.generator));
        this.publicValue = publicValue;
        this.params = params;
    }
}
