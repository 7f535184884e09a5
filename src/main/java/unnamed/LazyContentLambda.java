/*
 * Composable lambda that renders its captured value, modifier, state and tag through
 * Dispatcher.render.
 */
package unnamed;

import kotlin.Unit;

public final class LazyContentLambda extends LambdaBase implements SuspendFunction2 {

   public final Object value;
   public final ContextElementBase modifier;
   public final ContentStyle state;
   public final String tag;

   public LazyContentLambda(Object value, ContextElementBase modifier, ContentStyle state, String tag, int arity) {
      // The arity argument is not read; the base arity is always 2.
      super(2);
      this.value = value;
      this.modifier = modifier;
      this.state = state;
      this.tag = tag;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer current = (Composer) composer;
      // The changed argument is ignored, and the flags come only from a fixed constant run through
      // Bits.updateFlags.
      int flags = Bits.updateFlags(28033);
      Dispatcher.render(this.value, this.modifier, this.state, this.tag, current, flags);
      return Unit.INSTANCE;
   }
}
