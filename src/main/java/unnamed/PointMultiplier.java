package unnamed;

import java.math.BigInteger;

/**
 * A point multiplier of the curve code; the kind byte tells which method it stands for (0 the
 * fixed-point comb, 2 the tau-adic NAF of Koblitz curves).
 */
public class PointMultiplier {
    public final byte kind;

    public PointMultiplier(byte kind) {
        this.kind = kind;
    }

    /** p + q on a curve over a prime field. */
    public CurvePoint add(CurvePoint p, CurvePoint q) {
        if (!(p.curve instanceof EllipticCurveBase)) {
            throw new UnsupportedOperationException("needs a prime-field curve");
        }
        Curve curve = p.curve;
        BigInteger[] sum = add(affine(p), affine(q), curve.curveA.toBigInteger(), ((EllipticCurveBase) curve).q);
        return sum == null ? curve.getInfinity() : curve.createPoint(curve.fromBigInteger(sum[0]), curve.fromBigInteger(sum[1]));
    }

    private static BigInteger[] affine(CurvePoint p) {
        CurvePoint n = p.normalize();
        return n.isInfinity() ? null : new BigInteger[] {n.x.toBigInteger(), n.y.toBigInteger()};
    }

    /** k * p by double-and-add on affine coordinates; only for curves over a prime field. */
    public CurvePoint multiply(CurvePoint p, BigInteger k) {
        if (!(p.curve instanceof EllipticCurveBase) || k.signum() < 0) {
            throw new UnsupportedOperationException("needs a prime-field curve and a non-negative scalar");
        }
        Curve curve = p.curve;
        BigInteger q = ((EllipticCurveBase) curve).q;
        BigInteger a = curve.curveA.toBigInteger();
        CurvePoint n = p.normalize();
        BigInteger[] base = n.isInfinity() ? null : new BigInteger[] {n.x.toBigInteger(), n.y.toBigInteger()};
        BigInteger[] sum = null;
        for (int i = k.bitLength() - 1; i >= 0; i--) {
            sum = add(sum, sum, a, q);
            if (k.testBit(i)) {
                sum = add(sum, base, a, q);
            }
        }
        return sum == null ? curve.getInfinity() : curve.createPoint(curve.fromBigInteger(sum[0]), curve.fromBigInteger(sum[1]));
    }

    /** The affine sum of two points on y^2 = x^3 + ax + b mod q; null is the point at infinity. */
    private static BigInteger[] add(BigInteger[] p1, BigInteger[] p2, BigInteger a, BigInteger q) {
        if (p1 == null || p2 == null) {
            return p1 == null ? p2 : p1;
        }
        BigInteger lambda;
        if (p1[0].equals(p2[0])) {
            if (!p1[1].equals(p2[1]) || p1[1].signum() == 0) {
                return null;
            }
            lambda = p1[0].pow(2).multiply(BigInteger.valueOf(3)).add(a).multiply(p1[1].shiftLeft(1).modInverse(q)).mod(q);
        } else {
            lambda = p2[1].subtract(p1[1]).multiply(p2[0].subtract(p1[0]).modInverse(q)).mod(q);
        }
        BigInteger x = lambda.pow(2).subtract(p1[0]).subtract(p2[0]).mod(q);
        return new BigInteger[] {x, lambda.multiply(p1[0].subtract(x)).subtract(p1[1]).mod(q)};
    }
}
