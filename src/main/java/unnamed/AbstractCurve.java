package unnamed;

/**
 * A curve over GF(2^m) with the reduction polynomial x^m + x^k3 + x^k2 + x^k1 + 1 (k2 = k3 = 0 for a
 * trinomial).
 */
public abstract class AbstractCurve extends Curve {
    public final int m;
    public final int k1;
    public final int k2;
    public final int k3;

    protected AbstractCurve(int m, int k1, int k2, int k3) {
        this.m = m;
        this.k1 = k1;
        this.k2 = k2;
        this.k3 = k3;
    }

    @Override
    public abstract F2mCurvePoint getInfinity();

    @Override
    public abstract F2mCurvePoint createPoint(BoundaryReflection x, BoundaryReflection y);

    @Override
    public abstract F2mCurvePoint createPointWithZs(BoundaryReflection x, BoundaryReflection y, BoundaryReflection[] zs);

    /** True for a Koblitz curve (a in {0, 1}, b = 1). */
    public abstract boolean isKoblitzCurve();

    public abstract boolean isKoblitz(int coordinateSystem);

    /** The point multiplier the curve uses by default. */
    public abstract PointMultiplier createDefaultField();

    /** A lookup table over the first count points. */
    public abstract ConnectionState2 createPoints(F2mCurvePoint[] points, int count);

    /** A new curve with the same parameters. */
    public abstract Curve copy();
}
