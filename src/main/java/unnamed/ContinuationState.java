/*
 * Continuation frame for SearchEngine.collectLatestIndexed$suspendImpl: L$0 to L$2 keep its locals
 * across suspension, and label records where it resumes.
 */
package unnamed;

public final class ContinuationState extends BaseContinuationImpl {
   public FlowSource L$0;
   public FlowState L$1;
   public ResultHolder L$2;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this frame as resumed, so the function reuses it instead of
      // creating a new one.
      this.label |= Integer.MIN_VALUE;
      return SearchEngine.collectLatestIndexed$suspendImpl(null, null, null, null, this);
   }

   public ContinuationState(CompletionContinuation completion) {
      super(completion);
   }
}
