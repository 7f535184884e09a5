package unnamed;

import java.math.BigInteger;

/** DH parameters given by p, g, q and the private value length l; the minimum length follows from l (160 bits at most). */
public final class DhParameters extends DhParams {
    public DhParameters(BigInteger prime, BigInteger generator, BigInteger order, int length) {
        super(prime, generator, order, length == 0 ? 160 : Math.min(length, 160), length);
    }
}
