package unnamed;

import java.math.BigInteger;

/** DSA domain parameters: the prime modulus p, the subgroup order q and the generator g. */
public final class GroupParams {
    public final BigInteger modulus;
    public final BigInteger order;
    public final BigInteger generator;

    public GroupParams(BigInteger modulus, BigInteger order, BigInteger generator) {
        this.modulus = modulus;
        this.order = order;
        this.generator = generator;
    }
}
