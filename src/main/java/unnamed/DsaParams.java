package unnamed;

import java.math.BigInteger;

/** DSA domain parameters: prime p, subgroup order q and generator g. */
public final class DsaParams {
    public final BigInteger prime;
    public final BigInteger order;
    public final BigInteger generator;

    public DsaParams(BigInteger prime, BigInteger order, BigInteger generator) {
        this.prime = prime;
        this.order = order;
        this.generator = generator;
    }
}
