package unnamed;

import java.math.BigInteger;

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

    /** The first further coordinate (Z), or null for an affine point. */
    public BoundaryReflection getZ() {
        return zs == null || zs.length == 0 ? null : zs[0];
    }

    /**
     * The SEC 1 uncompressed encoding: 0x04, then x and y of the field's byte length each (0x00
     * alone for infinity). Lambda coordinates (systems 5 and 6) store x + y/x, which is turned
     * back into y here.
     */
    public byte[] getEncoded() {
        if (isInfinity()) {
            return new byte[1];
        }
        CurvePoint affine = normalize();
        BoundaryReflection affineY = affine.y;
        if (curve.coordinateSystem == 5 || curve.coordinateSystem == 6) {
            affineY = curve.fromBigInteger(affine.y.toBigInteger().xor(affine.x.toBigInteger())).multiply(affine.x);
        }
        int length = (curve.getFieldSize() + 7) / 8;
        byte[] out = new byte[1 + 2 * length];
        out[0] = 0x04;
        System.arraycopy(BigIntegerUtils.toFixedBytes(affine.x.toBigInteger(), length), 0, out, 1, length);
        System.arraycopy(BigIntegerUtils.toFixedBytes(affineY.toBigInteger(), length), 0, out, 1 + length, length);
        return out;
    }

    /** The point with z divided out as the curve's coordinate system defines it (affine x, y). */
    public CurvePoint normalize() {
        if (isNormalized()) {
            return this;
        }
        BoundaryReflection zInv = zs[0].invert();
        switch (curve.coordinateSystem) {
            case 1:
            case 6:
                return curve.createPoint(x.multiply(zInv), y.multiply(zInv));
            case 2:
            case 3:
            case 4: {
                BoundaryReflection zInv2 = zInv.square();
                return curve.createPoint(x.multiply(zInv2), y.multiply(zInv2.multiply(zInv)));
            }
            default:
                throw new IllegalStateException("not a projective coordinate system");
        }
    }

    public void checkNormalized() {
        if (!isNormalized()) {
            throw new IllegalStateException("point not in normal form");
        }
    }

    private boolean isNormalized() {
        int system = curve == null ? 0 : curve.coordinateSystem;
        return system == 0 || system == 5 || isInfinity() || zs == null || zs.length == 0
                || zs[0].toBigInteger().equals(BigInteger.ONE);
    }
}
