package unnamed;

import java.math.BigInteger;
import java.security.SecureRandom;

/** A curve over the prime field of order q. */
public abstract class EllipticCurveBase extends Curve {
    public final BigInteger q;

    protected EllipticCurveBase(BigInteger q) {
        this.q = q;
    }

    /** A new curve with the same parameters. */
    public abstract Curve duplicate();

    /** A lookup table over the first count points. */
    public abstract ConnectionState2 createPoints(CurvePoint[] points, int count);

    /** A uniformly random non-zero field element. */
    public abstract BoundaryReflection randomFieldElement(SecureRandom random);

    public abstract boolean supportsCoordinateSystem(int system);

    /** The field order q. */
    public abstract BigInteger getOrder();
}
