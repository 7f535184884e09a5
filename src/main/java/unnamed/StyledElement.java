/*
 * Describes a styled modifier through eight values. create copies them into a new
 * ModifierNodeImpl, update pushes the current values onto an existing node in one setAll call, and
 * equals and hashCode cover all eight fields. layout and alignment are dereferenced in both equals
 * and hashCode, so they must be non-null; hashCode null-checks the other four object fields.
 */
package unnamed;

final class StyledElement extends BufferFactory {
   public final LayoutConfig layout;
   public final Orientation alignment;
   public final boolean clip;
   public final AnimationHolder brush;
   public final SuspendingChannel border;
   public final ColorConfig color;
   public final boolean enabled;
   public final ExtrasConfig extras;

   public StyledElement(ExtrasConfig extras, ColorConfig color, AnimationHolder brush, SuspendingChannel border, Orientation alignment, LayoutConfig layout, boolean clip, boolean enabled) {
      this.layout = layout;
      this.alignment = alignment;
      this.clip = clip;
      this.brush = brush;
      this.border = border;
      this.color = color;
      this.enabled = enabled;
      this.extras = extras;
   }

   @Override
   public final ModifierNode create() {
      ModifierNodeImpl node = new ModifierNodeImpl();
      node.layout = this.layout;
      node.alignment = this.alignment;
      node.clip = this.clip;
      node.brush = this.brush;
      node.border = this.border;
      node.color = this.color;
      node.enabled = this.enabled;
      node.extras = this.extras;
      return node;
   }

   @Override
   public final void update(ModifierNode modifierNode) {
      ModifierNodeImpl node = (ModifierNodeImpl)modifierNode;
      SuspendingChannel currentBorder = this.border;
      ColorConfig currentColor = this.color;
      ExtrasConfig currentExtras = this.extras;
      // setAll takes enabled before clip, the reverse of the constructor's order, so the two
      // booleans must not be swapped when editing this call.
      node.setAll(currentExtras, currentColor, this.brush, currentBorder, this.alignment, this.layout, this.enabled, this.clip);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other == null) {
            return false;
         }

         // Exact class match, so only another StyledElement can be equal.
         Class otherClass = other.getClass();
         Class ownClass = StyledElement.class;
         if (!ownClass.equals(otherClass)) {
            return false;
         }

         StyledElement element = (StyledElement)other;
         if (!this.layout.equals(element.layout)) {
            return false;
         }

         // alignment is compared by identity, not equals.
         if (this.alignment != element.alignment) {
            return false;
         }

         if (this.clip != element.clip) {
            return false;
         }

         if (!ObjectsUtil.equal(this.brush, element.brush)) {
            return false;
         }

         if (!ObjectsUtil.equal(this.border, element.border)) {
            return false;
         }

         if (!ObjectsUtil.equal(this.color, element.color)) {
            return false;
         }

         if (this.enabled != element.enabled) {
            return false;
         }

         if (!ObjectsUtil.equal(this.extras, element.extras)) {
            return false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Fields fold in one after another: layout times 31 plus alignment, times 31, then the mix
      // calls fold in the booleans, each nullable field adds its hash before another multiply by
      // 31, and extras is added last without a further multiply.
      int layoutHash = this.layout.hashCode() * 31;
      int alignmentHash = this.alignment.hashCode();
      int hash = BitUtil.mix(BitUtil.mix((alignmentHash + layoutHash) * 31, 31, this.clip), 31, false);
      AnimationHolder currentBrush = this.brush;
      int part;
      // A null brush, border, color or extras contributes 0.
      if (currentBrush != null) {
         part = currentBrush.hashCode();
      } else {
         part = 0;
      }

      hash = (hash + part) * 31;
      SuspendingChannel currentBorder = this.border;
      if (currentBorder != null) {
         part = currentBorder.hashCode();
      } else {
         part = 0;
      }

      hash = (hash + part) * 31;
      ColorConfig currentColor = this.color;
      if (currentColor != null) {
         part = currentColor.hashCode();
      } else {
         part = 0;
      }

      // From here part holds the running hash with enabled mixed in, and hash is reused for the
      // extras hash.
      part = BitUtil.mix((hash + part) * 31, 31, this.enabled);
      ExtrasConfig currentExtras = this.extras;
      if (currentExtras != null) {
         hash = currentExtras.hashCode();
      } else {
         hash = 0;
      }

      return part + hash;
   }
}
