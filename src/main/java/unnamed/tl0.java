package unnamed;

/** A point of a curve over GF(2^m). */
public abstract class tl0 extends CurvePoint {
    protected tl0(Curve curve, BoundaryReflection x, BoundaryReflection y, BoundaryReflection[] zs) {
        super(curve, x, y, zs);
    }
}
