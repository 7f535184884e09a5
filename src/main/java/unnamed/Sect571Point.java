package unnamed;

/** A point of the sect571k1 curve. The kind byte is unused (17). */
public final class Sect571Point extends F2mCurvePoint {
    public Sect571Point(Curve curve, BoundaryReflection x, BoundaryReflection y, byte kind) {
        super(curve, x, y, new BoundaryReflection[0]);
    }

    public Sect571Point(Curve curve, BoundaryReflection x, BoundaryReflection y, BoundaryReflection[] zs, byte kind) {
        super(curve, x, y, zs);
    }
}
