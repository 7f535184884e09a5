/*
 * Value record for a paragraph's intrinsics together with its start and end index, with equality,
 * hashing and a string form.
 */
package unnamed;

public final class ParagraphIntrinsicInfo {

   public final ParagraphIntrinsics intrinsics;

   public final int startIndex;

   public final int endIndex;

   public ParagraphIntrinsicInfo(ParagraphIntrinsics intrinsics, int startIndex, int endIndex) {
      this.intrinsics = intrinsics;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ParagraphIntrinsicInfo) {
            ParagraphIntrinsicInfo that = (ParagraphIntrinsicInfo) other;
            // Intrinsics are compared by reference, not with equals, so two equal but distinct
            // intrinsics objects make the records unequal.
            if (this.intrinsics != that.intrinsics) {
               return false;
            } else if (this.startIndex != that.startIndex) {
               return false;
            } else {
               return this.endIndex == that.endIndex;
            }
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Throws NullPointerException when intrinsics is null. Identical references share a hash, so
      // this stays consistent with the identity check in equals.
      int result = this.intrinsics.hashCode() * 31;
      result = HashUtils.combine(this.startIndex, result, 31);
      // The end index is added last, after the running result has been combined with the start
      // index.
      return Integer.hashCode(this.endIndex) + result;
   }

   @Override
   public final String toString() {
      return "ParagraphIntrinsicInfo(intrinsics=" + this.intrinsics + ", startIndex=" + this.startIndex + ", endIndex=" + this.endIndex + ")";
   }
}
