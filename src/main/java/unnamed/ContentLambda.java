/*
 * Composable content lambda with two modes, chosen by constructor: a dialog mode that forwards to
 * the holder's stored content, and a camera mode that passes eight captured values to
 * CameraHelpersKt.content. invoke checks holder first, so the camera fields are read only when
 * holder is null.
 */
package unnamed;

import kotlin.Unit;

public final class ContentLambda implements SuspendFunction2 {

   public final ContextElementBase composition;
   public final ComposeHelpers layout;
   public final BooleanState measure;
   public final RangeState draw;
   public final Reference scope;
   public final long timeMillis;
   public final float fraction;
   public final Provider style;
   /** Kind 1: the dialog holder whose content this shows (ComposableSlots). */
   public final JobHolder holder;

   /**
    * The kind byte is not read; every camera field is left null or zero, so invoke always takes
    * the holder branch for instances built here.
    */
   public ContentLambda(JobHolder holder, byte kind) {
      this.holder = holder;
      this.composition = null;
      this.layout = null;
      this.measure = null;
      this.draw = null;
      this.scope = null;
      this.timeMillis = 0L;
      this.fraction = 0f;
      this.style = null;
   }

   /**
    * Leaves holder null, so invoke skips the dialog branch and uses these captured values.
    */
   public ContentLambda(ContextElementBase composition, ComposeHelpers layout, BooleanState measure, RangeState draw, Reference scope, long timeMillis, float fraction, Provider style) {
      this.composition = composition;
      this.layout = layout;
      this.measure = measure;
      this.draw = draw;
      this.scope = scope;
      this.timeMillis = timeMillis;
      this.fraction = fraction;
      this.style = style;
      this.holder = null;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer current = (Composer) composer;
      int flags = ((Number) changed).intValue();
      if (holder != null) {
         // The dialog's content runs with the flags it was given.
         ((kotlin.jvm.functions.Function2) holder.content).invoke(current, flags);
         return Unit.INSTANCE;
      }
      // Passes bit 0 of flags and whether the low two bits differ from 2; for example flags = 2
      // gives shouldExecute(0, false), while flags = 3 gives shouldExecute(1, true).
      if (current.shouldExecute(flags & 1, (flags & 3) != 2)) {
         Provider style = this.style;
         // The incoming flags are not forwarded; the callee always receives the constant 384.
         CameraHelpersKt.content(this.composition, this.layout, this.measure, this.draw, this.scope, this.timeMillis, this.fraction, style, current, 384);
      } else {
         // When execution is refused, the current group is skipped, so none of the captured values
         // are read.
         current.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
