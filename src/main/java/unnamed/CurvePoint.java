package unnamed;

/**
 * A point of a curve in the curve's coordinate system: x, y and the further coordinates zs (none
 * for affine points). Null x and y make the point at infinity.
 */
public abstract class CurvePoint {
    public final Curve curve;
    public final BoundaryReflection x;
    public final BoundaryReflection y;
    public final BoundaryReflection[] zs;

    protected CurvePoint(Curve curve, BoundaryReflection x, BoundaryReflection y, BoundaryReflection[] zs) {
        this.curve = curve;
        this.x = x;
        this.y = y;
        this.zs = zs;
    }

    public final boolean isInfinity() {
        return x == null || y == null;
    }
}
