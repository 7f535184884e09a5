/*
 * Wraps a channel requested with capacity 1 and DROP_OLDEST. send offers an element without
 * suspending, and receive waits through receiveSuspend but reports only that it completed, not the
 * value.
 */
package unnamed;

public final class SuspendingChannel {
   public final ChannelHandle channel;

   public SuspendingChannel() {
      this.channel = ConnectionState2.createChannel(1, BufferOverflowStrategies.DROP_OLDEST);
   }

   public final void send(Element element) {
      this.channel.trySend(element);
   }

   public final Object receive(Element element, CompletionContinuation continuation) {
      Object result = this.channel.receiveSuspend(element, continuation);
      // Passes COROUTINE_SUSPENDED through. Otherwise the received value is discarded and KotlinUnitHolder.a
      // returned.
      return result == CoroutineSuspendedMarker.COROUTINE_SUSPENDED ? result : KotlinUnitHolder.a;
   }
}
