/*
 * Immutable pair of width and height fractions with value equality, hashing and a readable string.
 */
package unnamed;

public final class OverlaySize {

   public final float widthFraction;

   public final float heightFraction;

   public OverlaySize(float widthFraction, float heightFraction) {
      this.widthFraction = widthFraction;
      this.heightFraction = heightFraction;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OverlaySize that)) {
         return false;
      } else if (Float.compare(this.widthFraction, that.widthFraction) != 0) {
         return false;
      } else {
         return Float.compare(this.heightFraction, that.heightFraction) == 0;
      }
   }

   @Override
   public final int hashCode() {
      int result = Float.hashCode(this.widthFraction);
      int shifted = result * 31;
      // Result is 31 * hash(widthFraction) + hash(heightFraction).
      return Float.hashCode(this.heightFraction) + shifted;
   }

   @Override
   public final String toString() {
      return "OverlaySize(widthFraction=" + this.widthFraction + ", heightFraction=" + this.heightFraction + ")";
   }
}
