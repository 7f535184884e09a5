/*
 * Describes a brush stroke as a brush and a radius: create builds a new BrushNode from them,
 * update copies them onto an existing one, and equality decides when the same description can be
 * reused.
 */
package unnamed;

final class BrushStroke extends BufferFactory {
   public final SolidBrush brush;
   public final float radius;

   public BrushStroke(SolidBrush brush, float radius) {
      this.brush = brush;
      this.radius = radius;
   }

   @Override
   public final ModifierNode create() {
      BrushNode node = new BrushNode();
      node.brush = this.brush;
      node.radius = this.radius;
      return node;
   }

   @Override
   public final void update(ModifierNode modifierNode) {
      BrushNode node = (BrushNode)modifierNode;
      node.brush = this.brush;
      node.radius = this.radius;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other instanceof BrushStroke) {
            BrushStroke stroke = (BrushStroke)other;
            // Brush must be the very same object, and radius uses float ==, so a NaN radius never
            // matches.
            if (this.brush == stroke.brush && this.radius == stroke.radius) {
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.radius) + this.brush.hashCode() * 31;
   }
}
