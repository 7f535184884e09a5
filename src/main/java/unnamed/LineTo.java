/*
 * Immutable path node for a line segment to the point (x, y), with value equality over both
 * coordinates.
 */
package unnamed;

public final class LineTo extends PathNode {

   public final float x;

   public final float y;

   public LineTo(float x, float y) {
      super(3);
      this.x = x;
      this.y = y;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LineTo)) {
         return false;
      } else {
         LineTo that = (LineTo) other;
         // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
         if (Float.compare(this.x, that.x) != 0) {
            return false;
         } else {
            return Float.compare(this.y, that.y) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = Float.hashCode(this.x);
      // Combines the hashes as 31 * hash(x) + hash(y), which stays consistent with equals.
      return Float.hashCode(this.y) + result * 31;
   }

   @Override
   public final String toString() {
      return "LineTo(x=" + this.x + ", y=" + this.y + ")";
   }
}
