package unnamed;

import java.math.BigInteger;
import java.util.Objects;

/**
 * Finite-field Diffie-Hellman parameters: prime p, generator g, subgroup order q (may be null),
 * and the private exponent size: exactly length bits, or else at least minLength bits (0 for
 * no bound).
 */
public class DhParams {
    public final BigInteger prime;
    public final BigInteger generator;
    public final BigInteger order;
    public final int minLength;
    public final int length;

    public DhParams(BigInteger prime, BigInteger generator, BigInteger order, int minLength, int length) {
        this.prime = prime;
        this.generator = generator;
        this.order = order;
        this.minLength = minLength;
        this.length = length;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DhParams)) {
            return false;
        }
        DhParams d = (DhParams) o;
        return prime.equals(d.prime) && generator.equals(d.generator) && Objects.equals(order, d.order);
    }

    @Override
    public int hashCode() {
        return prime.hashCode() ^ generator.hashCode() ^ Objects.hashCode(order);
    }
}
