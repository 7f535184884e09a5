package unnamed;

import java.math.BigInteger;

/** A Diffie-Hellman private key: the exponent x and the parameters it belongs to. */
public final class DhPrivateKey extends AsymmetricKey {
    public final BigInteger exponent;
    public final DhParams params;

    public DhPrivateKey(BigInteger exponent, DhParams params) {
        super(true, new DomainParameters(params.prime, params.order, params.generator));
        this.exponent = exponent;
        this.params = params;
    }
}
