/*
 * Drives reconnection for a streaming session. reconnect cancels any pending attempt, resets the
 * backoff count and weight, and moves the session toward connecting by its current phase.
 * scheduleReconnect asks the backoff queue for the next delay and either marks the session failed
 * or launches a delayed callback. Both methods begin with cancelScheduled, so at most one job
 * started here is held in reconnectJob at a time.
 */
package unnamed;

import android.util.Log;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ReconnectScheduler {
   public final SrtlaStreamer host;
   /**
    * The pending delayed attempt, kept so cancelScheduled can cancel it; null when none is
    * pending.
    */
   public JobHandle reconnectJob;
   public final NetworkCallbackHandler retryPolicy;
   public final RetryPolicy2 backoffQueue;
   public final ConnectionStateMachine connectionState;
   public volatile boolean scheduled;

   public ReconnectScheduler(ConnectionStateMachine stateMachine, NetworkCallbackHandler handler, SrtlaStreamer host) {
      RetryPolicy2 queue = new RetryPolicy2();
      this.connectionState = stateMachine;
      this.retryPolicy = handler;
      this.host = host;
      this.backoffQueue = queue;
   }

   /**
    * Cancels the pending job, if any, and clears the reference even when it was already null.
    */
   public final void cancelScheduled() {
      JobHandle job = this.reconnectJob;
      if (job != null) {
         job.cancel(null);
      }

      this.reconnectJob = null;
   }

   public final void reconnect() {
      this.cancelScheduled();
      RetryPolicy2 queue = this.backoffQueue;
      // Attempts are reset while holding the queue's lock, the same lock scheduleReconnect takes
      // to read them.
      synchronized (queue) {
         queue.attempts = 0;
      }
      this.retryPolicy.updateWeight(0);
      this.scheduled = true;
      // The generation is captured before any state change and is used by phases 3 and 4.
      long generation = this.connectionState.generation;
      int ordinal = this.connectionState.state.ordinal();
      // Phases 1 and 2 connect directly; the others first move the session into the connecting state.
      if (ordinal != 1 && ordinal != 2) {
         // Phase 3 moves through Reconnecting and then Connecting; if either update fails, the
         // method returns before flushPending.
         if (ordinal != 3) {
            if (ordinal != 4) {
               // Phases 0 and 5, and any phase above 6, return here without flushing pending work.
               if (ordinal != 6) {
                  return;
               }
               NetworkCallbackHandler handler = this.retryPolicy;
               // Phase 6 starts a new generation and uses it, rather than the captured one, for
               // both activeGeneration and the Connecting update.
               handler.session.generations.tryStart();
               SrtlaStreamer session = handler.session;
               session.activeGeneration = session.generations.generation;
               SrtlaStreamer current = handler.session;
               if (!current.updateSession(ConnectionReason.Connecting, current.generations.generation)) {
                  return;
               }
            } else {
               if (!this.retryPolicy.session.updateSession(ConnectionReason.Connecting, generation)) {
                  return;
               }
            }
         } else {
            if (!this.retryPolicy.session.updateSession(ConnectionReason.Reconnecting, generation)) {
               return;
            }
            if (!this.retryPolicy.session.updateSession(ConnectionReason.Connecting, generation)) {
               return;
            }
         }
      }
      // Reached only in phases 1 and 2, or after every required session update has succeeded.
      this.retryPolicy.flushPending();
   }

   public final void scheduleReconnect() {
      this.cancelScheduled();
      // The generation is read before the delay is computed and goes with the failure update or
      // the delayed callback.
      long generation = this.connectionState.generation;
      Long delay = this.backoffQueue.nextDelay();
      NetworkCallbackHandler handler = this.retryPolicy;
      RetryPolicy2 queue = this.backoffQueue;
      int attempts;
      // Attempts are read under the queue's lock and passed on as the handler's weight.
      synchronized (queue) {
         attempts = queue.attempts;
      }
      handler.updateWeight(attempts);
      // A null delay means the backoff queue has no delay left to give.
      if (delay == null) {
         SrtlaStreamer session = this.retryPolicy.session;
         Log.w(session.TAG, "переподключение: попытки кончились");
         session.updateSession(ConnectionReason.Failed, generation);
         MutableStateFlow stateFlow = session.stateFlow;

         StreamState current;
         // Retries the read-copy-compare loop until no concurrent writer has changed the state in
         // between, then stores a NETWORK_UNAVAILABLE error in the copied state.
         do {
            current = (StreamState) stateFlow.getValue();
         } while(!stateFlow.compareAndSet(current, StreamState.copy(current, null, null, 0L, null, null, false, 0L, false, null, false, false, null, false, null, null, null, new ErrorInfo(StreamErrorCode.NETWORK_UNAVAILABLE, "Reconnect attempts exhausted", null, 4), null, 0, 917503)));

         Coroutines.launch(session.scope, null, new ActionContinuation(session, null, (byte) 2), 3);
      } else {
         SrtlaStreamer holder = this.host;
         long delayMillis = delay;
         ReconnectCallback callback = new ReconnectCallback(this, generation);
         SrtlaStreamer session = holder;
         Log.w(session.TAG, "scheduleReconnect delay=" + delayMillis + " phase=" + session.generations.state);
         // The delayed job is stored so the next reconnect or scheduleReconnect call can cancel
         // it.
         JobHandle job = Coroutines.launch(session.scope, null, new DelayedAction(delayMillis, callback, null), 3);
         this.reconnectJob = job;
      }
   }
}
