/*
 * Wraps a long whose 64 bits are read as an unsigned number: equality and hashing use the raw
 * bits, while ordering and text treat the value as unsigned.
 */
package unnamed;

public final class ULong implements Comparable {
   public final long value;

   public ULong(long value) {
      this.value = value;
   }

   public static final boolean valuesEqual(long first, long second) {
      return first == second;
   }

   /** Same as valuesEqual (ULong.equals-impl0). */
   public static boolean equalsImpl(long first, long second) {
      return valuesEqual(first, second);
   }

   // unsigned comparison: flipping the sign bit maps unsigned order onto signed order
   @Override
   public int compareTo(Object other) {
      long otherValue = ((ULong)other).value;
      // Example: -1 becomes Long.MAX_VALUE and 1 becomes Long.MIN_VALUE + 1, so -1, the unsigned
      // maximum, sorts above 1.
      return ObjectsUtil.compareLongs(this.value ^ Long.MIN_VALUE, otherValue ^ Long.MIN_VALUE);
   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof ULong) {
         long otherValue = ((ULong)other).value;
         if (this.value == otherValue) {
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      return Long.hashCode(this.value);
   }

   @Override
   public String toString() {
      return HexFormat.unsignedToString(10, this.value);
   }
}
