/*
 * Shared stateless modifier element: create returns a fresh EmptyNode, and update has nothing to
 * copy.
 */
package unnamed;

final class EmptyModifierElement extends BufferFactory {
   public static final EmptyModifierElement INSTANCE = new EmptyModifierElement();

   public EmptyModifierElement() {
   }

   @Override
   public final ModifierNode create() {
      return new EmptyNode();
   }

   @Override
   public final void update(ModifierNode modifierNode) {
      // Only the cast remains, so a node of another type throws ClassCastException.
      EmptyNode node = (EmptyNode)modifierNode;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other == this) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // A fixed hash stays consistent with the identity equality above.
      return -659549572;
   }
}
