/*
 * Immutable group of six long values with field-by-field equality and a hash built from all six in
 * order.
 */
package unnamed;

public final class SixLongs {
   public final long first;
   public final long second;
   public final long third;
   public final long fourth;
   public final long fifth;
   public final long sixth;

   public SixLongs(long first, long second, long third, long fourth, long fifth, long sixth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && other instanceof SixLongs) {
         SixLongs that = (SixLongs)other;
         int seed = ColorValues.SEED;
         // ULong.valuesEqual is plain ==, so each pair matches only when the bit patterns are
         // identical, and the check stops at the first difference.
         return ULong.valuesEqual(this.first, that.first)
            && ULong.valuesEqual(this.second, that.second)
            && ULong.valuesEqual(this.third, that.third)
            && ULong.valuesEqual(this.fourth, that.fourth)
            && ULong.valuesEqual(this.fifth, that.fifth)
            && ULong.valuesEqual(this.sixth, that.sixth);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      int seed = ColorValues.SEED;
      // Starts from first's Long.hashCode times 31, folds in second through fifth with multiplier
      // 31, and adds sixth's hash last without a further multiply.
      int result = BitUtil.hashLong(
         BitUtil.hashLong(BitUtil.hashLong(BitUtil.hashLong(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third), 31, this.fourth), 31, this.fifth
      );
      return Long.hashCode(this.sixth) + result;
   }
}
