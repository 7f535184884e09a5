/*
 * Continuation that, when resumed, keeps the outcome in result, sets the sign bit of state and
 * calls sink.resume with null and itself.
 */
package unnamed;

public final class BufferContinuation extends BaseContinuationImpl {
   public byte[] buffer;
   public Object result;
   public int state;
   public final PacketSink sink;

   public BufferContinuation(PacketSink sink, BaseContinuationImpl completion) {
      super(completion);
      this.sink = sink;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      this.state |= Integer.MIN_VALUE;
      return this.sink.resume(null, this);
   }
}
