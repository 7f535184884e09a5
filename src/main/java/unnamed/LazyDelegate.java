/*
 * IntrinsicMeasurer that forwards every width and height measurement to whatever object the state
 * holder returns at call time; the holder is built from the given delegate.
 */
package unnamed;

public final class LazyDelegate implements IntrinsicMeasurer {
   public final StateValueHolder lazyValue;

   public LazyDelegate(IntrinsicMeasurer delegate) {
      this.lazyValue = TlsUtils.newStateHolder(delegate);
   }

   @Override
   public final int measureMinWidth(Density density) {
      // The holder is read on every call rather than cached, so if its value changes, the next
      // measurement uses the new one.
      return ((IntrinsicMeasurer)this.lazyValue.getValue()).measureMinWidth(density);
   }

   @Override
   public final int measureMinHeight(Density density, LayoutDirection direction) {
      return ((IntrinsicMeasurer)this.lazyValue.getValue()).measureMinHeight(density, direction);
   }

   @Override
   public final int measureMaxWidth(Density density) {
      return ((IntrinsicMeasurer)this.lazyValue.getValue()).measureMaxWidth(density);
   }

   @Override
   public final int measureMaxHeight(Density density, LayoutDirection direction) {
      return ((IntrinsicMeasurer)this.lazyValue.getValue()).measureMaxHeight(density, direction);
   }
}
