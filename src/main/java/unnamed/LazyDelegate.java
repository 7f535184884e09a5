package unnamed;

/**
 * Forwards every intrinsic measurement to the measurer in lazyValue. It is read from the holder on
 * each call rather than cached here.
 */
public final class LazyDelegate implements IntrinsicMeasurer {
   public final StateValueHolder lazyValue;

   public LazyDelegate(IntrinsicMeasurer delegate) {
      this.lazyValue = TlsUtils.newStateHolder(delegate);
   }

   @Override
   public final int measureMinWidth(Measurable measurable) {
      return ((IntrinsicMeasurer)this.lazyValue.getValue()).measureMinWidth(measurable);
   }

   @Override
   public final int measureMinHeight(Measurable measurable) {
      return ((IntrinsicMeasurer)this.lazyValue.getValue()).measureMinHeight(measurable);
   }

   @Override
   public final int measureMaxWidth(Measurable measurable, MeasureDirection direction) {
      return ((IntrinsicMeasurer)this.lazyValue.getValue()).measureMaxWidth(measurable, direction);
   }

   @Override
   public final int measureMaxHeight(Measurable measurable, MeasureDirection direction) {
      return ((IntrinsicMeasurer)this.lazyValue.getValue()).measureMaxHeight(measurable, direction);
   }
}
