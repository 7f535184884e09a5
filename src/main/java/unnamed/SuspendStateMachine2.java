/*
 * Continuation that resumes SuspendHandler.handle. It stores the resumed result, sets the top bit
 * of label, and re-enters handle with null for the first three arguments and itself as the
 * continuation.
 */
package unnamed;

public final class SuspendStateMachine2 extends BaseContinuationImpl {
   public StateHolder savedState;
   public Object result;
   public int label;
   public final SuspendHandler function;

   public SuspendStateMachine2(SuspendHandler function, BaseContinuationImpl completion) {
      super(completion);
      this.function = function;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.function.handle((Object)null, (Object)null, (Object)null, this);
   }
}
