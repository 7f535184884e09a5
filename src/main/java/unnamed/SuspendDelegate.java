/*
 * Continuation for SyncRepository.refreshStatus. On resume it stores the result, sets the sign bit
 * of state and calls refreshStatus again with itself.
 */
package unnamed;

public final class SuspendDelegate extends BaseContinuationImpl {
   public Object result;
   public int state;
   public final SyncRepository owner;

   public SuspendDelegate(SyncRepository owner, BaseContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.owner.refreshStatus(this);
   }
}
