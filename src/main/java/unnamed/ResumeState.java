/*
 * Continuation that records a resumed result and calls the owner's fetch again.
 */
package unnamed;

public final class ResumeState extends BaseContinuationImpl {
   public long label;
   public Object result;
   public int flags;
   public final ExtrasConfig owner;

   public ResumeState(ExtrasConfig config, BaseContinuationImpl continuation) {
      super(continuation);
      this.owner = config;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Sets the highest bit of flags before re-entering fetch with this continuation.
      this.flags |= -2147483648;
      return this.owner.fetch(0L, null, this);
   }
}
