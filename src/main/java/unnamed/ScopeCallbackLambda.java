/*
 * Suspend lambda that calls the source's callback once when invoked.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ScopeCallbackLambda extends RenderableLambda implements ComposableFunction {

   public final ContentSource scope;

   public ScopeCallbackLambda(ContentSource source, Continuation continuation) {
      super(3, continuation);
      this.scope = source;
   }

   @Override
   public final Object invoke(Object coroutineScope, Object value, Object continuation) {
      // Each call builds a new instance bound to the given continuation; the coroutineScope and
      // value arguments are ignored.
      ScopeCallbackLambda lambda = new ScopeCallbackLambda(this.scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      // The body runs at once on the calling thread, and invoke then returns Unit.
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result is rethrown here, so the callback runs only on success.
      ResultUtils.throwIfFailure(result);
      this.scope.callback.invoke();
      return Unit.INSTANCE;
   }
}
