/*
 * Caches a draw result on a shared host and replays it on every draw. The first draw after a reset
 * clears host.drawResult, builds it while the node observes the reads it makes, and throws if
 * nothing set it; later draws reuse the cached result. resetDraw clears the cache and invalidates
 * drawing. Reset, cancel, restart, pause and dispose all call it, and stop does not.
 */
package unnamed;

public final class EventedDrawCanvas extends ModifierNode implements DrawNode, DrawCacheParams, ObserverNode {
   public final DrawCacheScope host;
   public Callback0 painter;
   public boolean drawn;

   public EventedDrawCanvas(DrawCacheScope host, Callback0 painter) {
      this.host = host;
      this.painter = painter;
      // Registers this node as the host's params object, and that object supplies the density,
      // layout direction and size defined below.
      this.host.params = this;
   }

   @Override
   public void onReset() {
      this.resetDraw();
   }

   @Override
   public void onCancel() {
      this.resetDraw();
   }

   @Override
   public void onRestart() {
      this.resetDraw();
   }

   @Override
   public void onStop() {
   }

   @Override
   public Density getDensity() {
      return SizeModifiers.requireLayoutNode(this).density;
   }

   @Override
   public LayoutDirection getLayoutDirection() {
      return SizeModifiers.requireLayoutNode(this).layoutDirection;
   }

   @Override
   public long getSize() {
      // Size is taken from the measured size of the node's coordinator, so it follows the latest
      // measurement.
      return Closeables.toSize(SizeModifiers.requireCoordinator(this, 4).measuredSize);
   }

   @Override
   public void draw(DrawingScope scope) {
      if (!this.drawn) {
         this.host.drawResult = null;
         // builds the draw result while the node observes the reads it makes
         ObserverNodes.observeReads(this, new SelectorLambda(this, this.host, (byte) 10));
         if (this.host.drawResult == null) {
            throw ShadowModifiersKt.illegalState("DrawResult not defined, did you forget to call onDraw?");
         }

         this.drawn = true;
      }

      DrawResult result = this.host.drawResult;
      ((Callback0) result.block).invoke(scope);
   }

   @Override
   public void onDispose() {
      this.resetDraw();
   }

   @Override
   public void onPause() {
      this.resetDraw();
   }

   public final void resetDraw() {
      this.drawn = false;
      this.host.drawResult = null;
      DrawNodes.invalidateDraw(this);
   }
}
