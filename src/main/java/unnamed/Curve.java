package unnamed;

import java.math.BigInteger;

/**
 * An elliptic curve over a finite field: the coefficients a and b, the group order and cofactor,
 * the coordinate system its points use, and the making of field elements and points.
 */
public abstract class Curve extends CurveModel {
    public BoundaryReflection curveA;
    public BoundaryReflection curveB;
    public BigInteger order;

    public abstract BoundaryReflection fromBigInteger(BigInteger value);

    public abstract int getFieldSize();

    public abstract CurvePoint getInfinity();

    public abstract CurvePoint createPoint(BoundaryReflection x, BoundaryReflection y);

    public abstract CurvePoint createPointWithZs(BoundaryReflection x, BoundaryReflection y, BoundaryReflection[] zs);

    /** The bits of security the curve gives: half its field size, rounded up, at most 256. */
    public int verify() {
        return Math.min((getFieldSize() + 1) / 2, 256);
    }
}
