package unnamed;

/** A point of a prime-field curve; without zs it is affine. The kind byte is unused (4). */
public final class AffinePoint extends CurvePoint {
    public AffinePoint(Curve curve, BoundaryReflection x, BoundaryReflection y, byte kind) {
        super(curve, x, y, new BoundaryReflection[0]);
    }

    public AffinePoint(Curve curve, BoundaryReflection x, BoundaryReflection y, BoundaryReflection[] zs, byte kind) {
        super(curve, x, y, zs);
    }
}
