/*
 * Value object that pairs a matched string with its index range; equality needs both to match, and
 * the hash is the range's hash plus 31 times the value's hash.
 */
package unnamed;

public final class MatchGroup {
   public final String value;
   public final IndexRange range;

   public MatchGroup(String value, IndexRange range) {
      this.value = value;
      this.range = range;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Any other type, including null, gives false.
         if (other instanceof MatchGroup) {
            MatchGroup that = (MatchGroup)other;
            if (this.value.equals(that.value) && this.range.equals(that.range)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      return this.range.hashCode() + this.value.hashCode() * 31;
   }

   @Override
   public String toString() {
      return "MatchGroup(value=" + this.value + ", range=" + this.range + ')';
   }
}
