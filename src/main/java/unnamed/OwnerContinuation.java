/*
 * Continuation for the owner's state machine: on resume it stores the outcome in result, sets the
 * sign bit of state and re-enters owner.execute with 0 and itself.
 */
package unnamed;

public final class OwnerContinuation extends BaseContinuationImpl {
   public byte flags;
   public int label;
   public CoroutineStateMachine2 handler;
   public Object result;
   public int state;
   public final CoroutineStateMachine2 owner;

   public OwnerContinuation(CoroutineStateMachine2 owner, BaseContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      this.state |= Integer.MIN_VALUE;
      return this.owner.execute(0, this);
   }
}
