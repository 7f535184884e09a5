/*
 * Runs the source flow into a RetryingCollector built from a fresh BooleanBox, the downstream
 * collector and the predicate, so each run gets its own box. When the source suspends, the
 * COROUTINE_SUSPENDED marker is returned unchanged so the caller resumes later; otherwise the run
 * finishes with Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectingFlow implements ActionHandler {
   public final StreamConfig2 source;
   public final SuspendPredicate collector;

   @Override
   public Object run(FlowCollector downstream, Continuation completion) {
      BooleanBox isSuccess = new BooleanBox();
      RetryingCollector wrapped = new RetryingCollector(isSuccess, downstream, this.collector, (byte) 1);
      Object result = this.source.run(wrapped, completion);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   public CollectingFlow(StreamConfig2 source, SuspendPredicate collector) {
      this.source = source;
      this.collector = collector;
   }
}
