package unnamed;

import java.math.BigInteger;
import java.util.Objects;

/** Finite-field domain parameters: prime p, subgroup order q (may be null) and generator g. */
public final class DomainParameters {
    public final BigInteger p, q, g;

    public DomainParameters(BigInteger p, BigInteger q, BigInteger g) {
        this.p = p;
        this.q = q;
        this.g = g;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DomainParameters)) {
            return false;
        }
        DomainParameters d = (DomainParameters) o;
        return d.p.equals(p) && Objects.equals(d.q, q) && d.g.equals(g);
    }

    @Override
    public int hashCode() {
        return p.hashCode() ^ Objects.hashCode(q) ^ g.hashCode();
    }
}
