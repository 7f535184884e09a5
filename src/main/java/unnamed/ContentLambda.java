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

   public ContentLambda(ContextElementBase composition, ComposeHelpers layout, BooleanState measure, RangeState draw, Reference scope, long timeMillis, float fraction, Provider style) {
      this.composition = composition;
      this.layout = layout;
      this.measure = measure;
      this.draw = draw;
      this.scope = scope;
      this.timeMillis = timeMillis;
      this.fraction = fraction;
      this.style = style;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer current = (Composer) composer;
      int flags = ((Number) changed).intValue();
      // Runs the content unless the composer may skip. For example, changed=3 asks with (1, true),
      // and changed=2 asks with (0, false).
      if (current.shouldExecute(flags & 1, (flags & 3) != 2)) {
         Provider style = this.style;
         CameraHelpersKt.content(this.composition, this.layout, this.measure, this.draw, this.scope, this.timeMillis, this.fraction, style, current, 384);
      } else {
         // A skip must still move the composer to the group end so its slot position stays
         // aligned.
         current.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
