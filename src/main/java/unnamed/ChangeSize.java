/*
 * Immutable value that pairs an alignment strategy, a size callback, an animation spec and a clip
 * flag, compared and hashed on all four.
 */
package unnamed;

public final class ChangeSize {
   public final AlignmentStrategy alignment;
   public final Callback0 size;
   public final AnimationSpec animationSpec;
   public final boolean clip;

   public ChangeSize(AlignmentStrategy alignment, Callback0 size, AnimationSpec animationSpec, boolean clip) {
      this.alignment = alignment;
      this.size = size;
      this.animationSpec = animationSpec;
      this.clip = clip;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChangeSize)) {
         return false;
      } else {
         ChangeSize that = (ChangeSize)other;
         if (!ObjectsUtil.areEqual(this.alignment, that.alignment)) {
            return false;
         } else if (!ObjectsUtil.areEqual(this.size, that.size)) {
            return false;
         } else if (!ObjectsUtil.areEqual(this.animationSpec, that.animationSpec)) {
            return false;
         } else {
            // The three references are compared through ObjectsUtil.areEqual and clip by value,
            // and the checks stop at the first mismatch.
            return this.clip == that.clip;
         }
      }
   }

   /**
    * Hash is ((alignment * 31 + size) * 31 + animationSpec) * 31 + Boolean.hashCode(clip); with
    * hashes 1, 2, 3 and clip true that gives 31806 + 1231 = 33037.
    */
   @Override
   public int hashCode() {
      return Boolean.hashCode(this.clip)
         + (this.animationSpec.hashCode() + (this.size.hashCode() + this.alignment.hashCode() * 31) * 31) * 31;
   }

   @Override
   public String toString() {
      return "ChangeSize(alignment="
         + this.alignment
         + ", size="
         + this.size
         + ", animationSpec="
         + this.animationSpec
         + ", clip="
         + this.clip
         + ')';
   }
}
