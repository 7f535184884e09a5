/*
 * Defines a prime-field curve whose field elements are Secp160k1FieldElement values. The
 * constructor fixes the coefficients, order, cofactor and a single coordinate system. The
 * overrides build points, field elements and packed point tables on that field. Field elements are
 * handled as five 32-bit ints, which is 20 bytes.
 */
package unnamed;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class PrimeCurve extends EllipticCurveBase {
    public static final BigInteger ORDER = Secp160k1FieldElement.ORDER;
    public static final BoundaryReflection[] BASE_POINTS;
    public final AffinePoint infinityPoint;

    public PrimeCurve() {
        super(ORDER);
        // The point at infinity has null coordinates, and getInfinity shares this one instance.
        this.infinityPoint = new AffinePoint(this, null, null, (byte)4);
        BigInteger A = CurveConstants.A;
        this.curveA = new Secp160k1FieldElement(A);
        BigInteger B = BigInteger.valueOf(7L);
        this.curveB = new Secp160k1FieldElement(B);
        // Parsed as a positive big-endian magnitude, because of the signum argument 1.
        this.order = new BigInteger(1, PrimeCurveHexDecoder.a("0100000000000000000001B8FA16DFAB9ACA16B6B3"));
        this.cofactor = BigInteger.valueOf(1L);
        // Only coordinate system 2 is supported, matching supportsCoordinateSystem.
        this.coordinateSystem = 2;
    }

    @Override
    public final Curve duplicate() {
        return new PrimeCurve();
    }

    @Override
    public final ConnectionState2 createPoints(CurvePoint[] points, int count) {
        // Ten ints per point, with x in the first five and y in the next five. For count 2 the
        // buffer has 20 ints, and the second point's x starts at 10 and its y at 15. points must
        // hold at least count entries with Secp160k1FieldElement coordinates.
        int[] buffer = new int[count * 10];
        int offset = 0;

        for (int i = 0; i < count; ++i) {
            CurvePoint point = points[i];
            Coroutines.pack(offset, ((Secp160k1FieldElement)point.x).values, buffer);
            Coroutines.pack(offset + 5, ((Secp160k1FieldElement)point.y).values, buffer);
            offset += 10;
        }

        return new PrecomputedTable(this, count, buffer, (byte)3);
    }

    @Override
    public final CurvePoint createPoint(BoundaryReflection x, BoundaryReflection y) {
        return new AffinePoint(this, x, y, (byte)4);
    }

    @Override
    public final CurvePoint createPointWithZs(BoundaryReflection x, BoundaryReflection y, BoundaryReflection[] zs) {
        return new AffinePoint(this, x, y, zs, (byte)4);
    }

    @Override
    public final BoundaryReflection fromBigInteger(BigInteger value) {
        return new Secp160k1FieldElement(value);
    }

    @Override
    public final int getFieldSize() {
        return ORDER.bitLength();
    }

    @Override
    public final CurvePoint getInfinity() {
        return this.infinityPoint;
    }

    @Override
    public final BoundaryReflection randomFieldElement(SecureRandom random) {
        int[] values = new int[5];
        for (;;) {
            // Each draw fills 20 bytes, read as five ints. The inner loop redraws while compare
            // against ObjectsUtil.MODULUS returns 0, and the outer loop repeats until check
            // returns 0.
            byte[] bytes = new byte[20];
            do {
                random.nextBytes(bytes);
                ThreadContextUpdater.generate(0, 5, bytes, values);
            } while (ThreadContextUpdater.compare(5, values, ObjectsUtil.MODULUS) == 0);
            if (ThreadContextUpdater.check(5, values) == 0) {
                return new Secp160k1FieldElement(values);
            }
        }
    }

    @Override
    public final boolean supportsCoordinateSystem(int system) {
        return system == 2;
    }

    @Override
    public final BigInteger getOrder() {
        return ORDER;
    }

    static {
        // The array holds a single element, built from CurveConstants.Gx.
        BASE_POINTS = new BoundaryReflection[]{new Secp160k1FieldElement(CurveConstants.Gx)};
    }
}
