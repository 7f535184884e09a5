package unnamed;

import java.math.BigInteger;

/**
 * What the key-agreement and signature code needs of an elliptic curve: cofactor, coordinate
 * system, field elements and points, the point encoding, and its point multiplier (made on first
 * use and kept in multiplier). {@link Curve} is the curve class proper.
 */
public abstract class CurveModel {
    public BigInteger cofactor;
    public byte coordinateSystem;
    public PointMultiplier multiplier;

    public abstract BoundaryReflection fromBigInteger(BigInteger value);

    public abstract int getFieldSize();

    public abstract CurvePoint getInfinity();

    public abstract CurvePoint createPoint(BoundaryReflection x, BoundaryReflection y);

    /** Whether x can be a coordinate: non-negative and no longer than the field size. */
    public boolean isValidFieldElement(BigInteger x) {
        return x != null && x.signum() >= 0 && x.bitLength() <= getFieldSize();
    }

    /** Each named curve is its own class, so curves of one class and field size are the same curve. */
    public boolean isSameCurve(CurveModel other) {
        return this == other || other != null && other.getClass() == getClass() && other.getFieldSize() == getFieldSize();
    }

    public PointMultiplier createDefaultMultiplier() {
        return new PointMultiplier((byte) 0);
    }

    /**
     * Decodes a point in the SEC 1 encoding: 0x00 for infinity or 0x04 followed by x and y. The
     * compressed forms need a square root in the field, which the field elements here don't
     * offer, so they are refused.
     */
    public CurvePoint decodePoint(byte[] encoded) {
        int length = (getFieldSize() + 7) / 8;
        if (encoded.length == 1 && encoded[0] == 0) {
            return getInfinity();
        }
        if (encoded[0] == 0x04 && encoded.length == 2 * length + 1) {
            BigInteger x = new BigInteger(1, java.util.Arrays.copyOfRange(encoded, 1, 1 + length));
            BigInteger y = new BigInteger(1, java.util.Arrays.copyOfRange(encoded, 1 + length, encoded.length));
            if (!isValidFieldElement(x) || !isValidFieldElement(y)) {
                throw new IllegalArgumentException("Invalid point coordinates");
            }
            return createPoint(fromBigInteger(x), fromBigInteger(y));
        }
        if (encoded[0] == 0x02 || encoded[0] == 0x03) {
            throw new IllegalArgumentException("Compressed point encodings are not supported");
        }
        throw new IllegalArgumentException("Invalid point encoding 0x" + Integer.toHexString(encoded[0] & 0xff));
    }
}
