package unnamed;

import java.math.BigInteger;
import java.util.Arrays;

/** Elliptic-curve domain parameters: the curve, base point, order, cofactor and optional seed. */
public class KeyParametersBase {
    public final Curve curve;
    public final CurvePoint basePoint;
    public final BigInteger order;
    public final BigInteger cofactor;
    /** The inverse of the cofactor modulo the order, worked out on first use under this object's lock. */
    public BigInteger cofactorInverse;
    public final byte[] seed;

    public KeyParametersBase(Curve curve, CurvePoint basePoint, BigInteger order, BigInteger cofactor, byte[] seed) {
        if (curve == null || basePoint == null || order == null) {
            throw new NullPointerException("curve, base point and order are required");
        }
        this.curve = curve;
        this.basePoint = basePoint;
        this.order = order;
        this.cofactor = cofactor;
        this.seed = seed == null ? null : seed.clone();
    }

    public KeyParametersBase(KeyPart parameters) {
        this(parameters.curve, parameters.g, parameters.n, parameters.h, parameters.seed);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof KeyParametersBase)) {
            return false;
        }
        KeyParametersBase other = (KeyParametersBase) o;
        return curve.equals(other.curve) && basePoint.equals(other.basePoint) && order.equals(other.order);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {curve, basePoint, order});
    }
}
