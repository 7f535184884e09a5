package unnamed;

/** A point of a curve over GF(2^m). */
public abstract class F2mCurvePoint extends CurvePoint {
    protected F2mCurvePoint(Curve curve, BoundaryReflection x, BoundaryReflection y, BoundaryReflection[] zs) {
        super(curve, x, y, zs);
    }
}
