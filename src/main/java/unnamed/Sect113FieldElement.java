/*
 * Implements arithmetic in the binary field GF(2^113) used by the sect113 curves. An element is
 * stored as the bits of a polynomial in two longs, low limb first, with only bits 0 to 112 in use.
 * Addition and subtraction are limb XOR, and negation is the identity, because the field has
 * characteristic 2. Multiplication and squaring produce a wide unreduced result through CodecUtil2
 * and BitSpread, then reduce it back to two limbs. Each operation returns a new element, except
 * negate and squareN with a count below 1, which return this.
 */
package unnamed;

import java.math.BigInteger;

public final class Sect113FieldElement extends FieldElement {
   /**
    * Limb 0 holds bits 0-63 and limb 1 holds bits 64-112.
    */
   public final long[] x1;

   public Sect113FieldElement(BigInteger value) {
      super((byte)20);
      // Accepts only 0 <= value < 2^113; null and negative values are rejected as well.
      if (value != null && value.signum() >= 0 && value.bitLength() <= 113) {
         this.x1 = LimbConverter.toLimbs(value, 113);
      } else {
         Check.fail("x value invalid for SecT113FieldElement");
         throw null;
      }
   }

   public Sect113FieldElement(long[] limbs) {
      super((byte)20);
      // The array is kept, not copied, so the caller must not modify it afterwards.
      this.x1 = limbs;
   }

   @Override
   public final boolean testBit0() {
      return (this.x1[0] & 1L) != 0L;
   }

   @Override
   public final BigInteger toBigInteger() {
      byte[] bytes = new byte[16];

      for(int i = 0; i < 2; ++i) {
         long limb = this.x1[i];
         if (limb != 0L) {
            // (1 - i) << 3 puts limb 1 in bytes 0-7 and limb 0 in bytes 8-15; zero limbs are
            // skipped because the array is already zeroed.
            LimbConverter.putLong(1 - i << 3, limb, bytes);
         }
      }

      // Signum 1 reads the bytes as a non-negative magnitude.
      return new BigInteger(1, bytes);
   }

   @Override
   public final BoundaryReflection squareRoot() {
      long[] limbs = this.x1;
      long low = BitSpread.interleave(limbs[0]);
      long high = BitSpread.interleave(limbs[1]);
      // The high 32-bit halves of both interleaved limbs form odd; the next line joins the low
      // halves into the other term.
      long odd = low >>> 32 | high & ~0xffffffffL;
      // Computes the low-half part plus odd·(x^57 + x^5), since (x^57 + x^5)^2 = x^114 + x^10 = x
      // modulo x^113 + x^9 + 1. The shifts split each product across the two limbs; for example,
      // odd << 57 fills limb 0 and odd >>> 7 fills limb 1, and no reduction is needed.
      long[] result = {odd << 57 ^ (0xffffffffL & low | high << 32) ^ odd << 5, odd >>> 59 ^ odd >>> 7};
      return new Sect113FieldElement(result);
   }

   @Override
   public final BoundaryReflection squareN(int count) {
      if (count < 1) {
         return this;
      } else {
         long[] result = new long[2];
         CodecUtil2.squareNTimes(count, this.x1, result);
         return new Sect113FieldElement(result);
      }
   }

   @Override
   public final boolean isOne() {
      long[] limbs = this.x1;
      boolean one = true;
      if (limbs[0] != 1L || limbs[1] != 0L) {
         one = false;
      }

      return one;
   }

   @Override
   public final boolean isZero() {
      boolean zero = false;
      int i = 0;

      while(true) {
         if (i >= 2) {
            zero = true;
            break;
         }

         if (this.x1[i] != 0L) {
            break;
         }

         ++i;
      }

      return zero;
   }

   @Override
   public final BoundaryReflection add(BoundaryReflection b) {
      long[] other = ((Sect113FieldElement)b).x1;
      long[] limbs = this.x1;
      long low = limbs[0] ^ other[0];
      long high = limbs[1];
      long[] sum = {low, other[1] ^ high};
      return new Sect113FieldElement(sum);
   }

   @Override
   public final BoundaryReflection addOne() {
      long[] limbs = this.x1;
      long[] result = new long[]{limbs[0] ^ 1L, limbs[1]};
      return new Sect113FieldElement(result);
   }

   @Override
   public final BoundaryReflection subtract(BoundaryReflection b) {
      return this.add(b);
   }

   @Override
   public final BoundaryReflection multiply(BoundaryReflection b) {
      long[] product = new long[2];
      long[] other = ((Sect113FieldElement)b).x1;
      CodecUtil2.multiplyReduce(this.x1, other, product);
      return new Sect113FieldElement(product);
   }

   @Override
   public final BoundaryReflection divideBy(BoundaryReflection b) {
      // A zero divisor reaches invert's zero case.
      return this.multiply(b.invert());
   }

   @Override
   public final BoundaryReflection negate() {
      return this;
   }

   @Override
   public final BoundaryReflection square() {
      long[] result = new long[2];
      long[] wide = new long[4];
      // The 2 limbs are squared into 4 unreduced limbs, which are then reduced back to 2.
      BitSpread.squareInto(2, this.x1, wide);
      CodecUtil2.reduce(wide, result);
      return new Sect113FieldElement(result);
   }

   @Override
   public final BoundaryReflection squarePlusProduct(BoundaryReflection x, BoundaryReflection y) {
      long[] xLimbs = ((Sect113FieldElement)x).x1;
      long[] yLimbs = ((Sect113FieldElement)y).x1;
      long[] acc = new long[4];
      long[] squared = new long[4];
      BitSpread.squareInto(2, this.x1, squared);
      // Sums this squared and x·y without reducing, so only one reduction runs at the end.
      CodecUtil2.xorLimbs(acc, squared, acc);
      long[] product = new long[8];
      CodecUtil2.multiplyGf2(xLimbs, yLimbs, product);
      CodecUtil2.xorLimbs(acc, product, acc);
      long[] result = new long[2];
      CodecUtil2.reduce(acc, result);
      return new Sect113FieldElement(result);
   }

   @Override
   public final BoundaryReflection halfTrace() {
      long[] acc = new long[2];
      long[] wide = new long[4];
      long[] limbs = this.x1;
      acc[0] = limbs[0];
      acc[1] = limbs[1];

      // Runs 56 times (i = 1, 3, ..., 111), and each pass squares twice and adds this. That leaves
      // acc = Σ a^(4^j) for j = 0..56, the half-trace for odd degree 113, which solves z^2 + z =
      // a.
      for(int i = 1; i < 113; i += 2) {
         BitSpread.squareInto(2, acc, wide);
         CodecUtil2.reduce(wide, acc);
         BitSpread.squareInto(2, acc, wide);
         CodecUtil2.reduce(wide, acc);
         acc[0] ^= limbs[0];
         acc[1] ^= limbs[1];
      }

      return new Sect113FieldElement(acc);
   }

   @Override
   public final int lowBit() {
      return (int)this.x1[0] & 1;
   }

   @Override
   public final BoundaryReflection invert() {
      long[] result = new long[2];

      // The loop only checks that some limb is nonzero; its body does not depend on i.
      for(int i = 0; i < 2; ++i) {
         long[] limbs = this.x1;
         if (limbs[i] != 0L) {
            long[] t0 = new long[2];
            long[] t1 = new long[2];
            long[] wide = new long[4];
            // Addition chain for a^(2^113 - 2), the inverse by Fermat. It first builds a^3, then
            // the exponents 2^3-1, 2^6-1, 2^7-1, 2^14-1, 2^28-1, 2^56-1 and 2^112-1, and a final
            // squaring gives 2^113-2.
            BitSpread.squareInto(2, limbs, wide);
            CodecUtil2.reduce(wide, t0);
            CodecUtil2.multiplyReduce(t0, limbs, t0);
            long[] wide2 = new long[4];
            BitSpread.squareInto(2, t0, wide2);
            CodecUtil2.reduce(wide2, t0);
            CodecUtil2.multiplyReduce(t0, limbs, t0);
            CodecUtil2.squareNTimes(3, t0, t1);
            CodecUtil2.multiplyReduce(t1, t0, t1);
            long[] wide3 = new long[4];
            BitSpread.squareInto(2, t1, wide3);
            CodecUtil2.reduce(wide3, t1);
            CodecUtil2.multiplyReduce(t1, limbs, t1);
            CodecUtil2.squareNTimes(7, t1, t0);
            CodecUtil2.multiplyReduce(t0, t1, t0);
            CodecUtil2.squareNTimes(14, t0, t1);
            CodecUtil2.multiplyReduce(t1, t0, t1);
            CodecUtil2.squareNTimes(28, t1, t0);
            CodecUtil2.multiplyReduce(t0, t1, t0);
            CodecUtil2.squareNTimes(56, t0, t1);
            CodecUtil2.multiplyReduce(t1, t0, t1);
            long[] wide4 = new long[4];
            BitSpread.squareInto(2, t1, wide4);
            CodecUtil2.reduce(wide4, result);
            return new Sect113FieldElement(result);
         }
      }

      // Zero has no inverse.
      Check.unreachable();
      return null;
   }

   @Override
   public final BoundaryReflection multiplyMinusProduct(BoundaryReflection b, BoundaryReflection x, BoundaryReflection y) {
      long[] bLimbs = ((Sect113FieldElement)b).x1;
      long[] xLimbs = ((Sect113FieldElement)x).x1;
      long[] yLimbs = ((Sect113FieldElement)y).x1;
      long[] acc = new long[4];
      long[] product = new long[8];
      // Computes this·b + x·y with a single reduction; multiplyPlusProduct reuses it because minus
      // equals plus in this field.
      CodecUtil2.multiplyGf2(this.x1, bLimbs, product);
      CodecUtil2.xorLimbs(acc, product, acc);
      long[] product2 = new long[8];
      CodecUtil2.multiplyGf2(xLimbs, yLimbs, product2);
      CodecUtil2.xorLimbs(acc, product2, acc);
      long[] result = new long[2];
      CodecUtil2.reduce(acc, result);
      return new Sect113FieldElement(result);
   }

   @Override
   public final BoundaryReflection multiplyPlusProduct(BoundaryReflection b, BoundaryReflection x, BoundaryReflection y) {
      return this.multiplyMinusProduct(b, x, y);
   }

   @Override
   public final boolean equals(Object other) {
      if (other == (Object)this) {
         return true;
      } else if (other instanceof Sect113FieldElement) {
         long[] limbs = this.x1;
         long[] otherLimbs = ((Sect113FieldElement)other).x1;

         for(int i = 1; i >= 0; --i) {
            if (limbs[i] != otherLimbs[i]) {
               return false;
            }
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return 113009 ^ IoStreams.hashLongs(this.x1, 2);
   }
}
