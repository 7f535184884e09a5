package unnamed;

import java.math.BigInteger;

/** An EC private key: the scalar d in [1, n - 1]; value holds the domain ({@link KeyParametersBase}). */
public final class EcPrivateKey extends AsymmetricKey {
    public final BigInteger scalar;
    public final KeyParametersBase value;

    public EcPrivateKey(BigInteger scalar, KeyParametersBase domain) {
        super(true, null);
        if (scalar.signum() <= 0 || scalar.compareTo(domain.order) >= 0) {
            throw new IllegalArgumentException("scalar not in [1, n - 1]");
        }
        this.scalar = scalar;
        this.value = domain;
    }
}
