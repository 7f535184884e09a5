/*
 * Defines the Koblitz curve over GF(2^571) with a = 0, b = 1 and cofactor 4. It creates the
 * curve's field elements and points and packs points into flat limb tables. The point at infinity
 * is one shared instance with null coordinates, created together with the curve.
 */
package unnamed;

import java.math.BigInteger;

public final class Sect571Curve extends AbstractCurve {
   public static final BoundaryReflection[] PRECOMPUTED;
   public final Sect571Point lazyTable = new Sect571Point(this, null, null, (byte)17);

   public Sect571Curve() {
      // 571 with 2, 5 and 10 matches the standard sect571 reduction polynomial x^571 + x^10 + x^5
      // + x^2 + 1.
      super(571, 2, 5, 10);
      BigInteger zero = BigInteger.valueOf(0L);
      this.curveA = new Sect571FieldElement(zero);
      BigInteger one = BigInteger.valueOf(1L);
      this.curveB = new Sect571FieldElement(one);
      this.order = new BigInteger(1, HexCodec.decode("020000000000000000000000000000000000000000000000000000000000000000000000131850E1F19A63E4B391A8DB917F4138B630D84BE5D639381E91DEB45CFE778F637C1001"));
      this.cofactor = BigInteger.valueOf(4L);
      // isKoblitz accepts only this value.
      this.coordinateSystem = 6;
   }

   @Override
   public final F2mCurvePoint getInfinity() {
      return this.lazyTable;
   }

   @Override
   public final boolean isKoblitzCurve() {
      return true;
   }

   @Override
   public final boolean isKoblitz(int coordinateSystem) {
      return coordinateSystem == 6;
   }

   @Override
   public final int getFieldSize() {
      return 571;
   }

   @Override
   public final BoundaryReflection fromBigInteger(BigInteger x) {
      return new Sect571FieldElement(x);
   }

   @Override
   public final PointMultiplier createDefaultField() {
      return new DefaultFieldFactory((byte)2);
   }

   @Override
   public final F2mCurvePoint createPoint(BoundaryReflection x, BoundaryReflection y) {
      return new Sect571Point(this, x, y, (byte)17);
   }

   @Override
   public final F2mCurvePoint createPointWithZs(BoundaryReflection x, BoundaryReflection y, BoundaryReflection[] zs) {
      return new Sect571Point(this, x, y, zs, (byte)17);
   }

   // Packs the x and y limbs of each point into one table, 18 longs per point.
   @Override
   public final ConnectionState2 createPoints(F2mCurvePoint[] points, int count) {
      // Each point takes 18 longs, 9 for x and 9 for y, because 571 bits need 9 limbs; for
      // example, count 3 gives 54 longs, with point 1's x at 18 and its y at 27.
      long[] table = new long[count * 18];
      int offset = 0;

      for(int i = 0; i < count; ++i) {
         F2mCurvePoint point = points[i];
         CameraHelpersKt.copyLimbs(offset, ((Sect571FieldElement)point.x).x1, table);
         CameraHelpersKt.copyLimbs(offset + 9, ((Sect571FieldElement)point.y).x1, table);
         offset += 18;
      }

      return new PrecompInfo(this, count, table, (byte)0);
   }

   @Override
   public final Curve copy() {
      // Returns a new curve instead of this one.
      return new Sect571Curve();
   }

   static {
      // One-element table holding a field element built from Sect571Constants.GENERATOR.
      BoundaryReflection[] table = new BoundaryReflection[1];
      table[0] = new Sect571FieldElement(Sect571Constants.GENERATOR);
      PRECOMPUTED = table;
   }
}
