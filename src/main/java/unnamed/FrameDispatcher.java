/*
 * Serves as both the choreographer frame callback and a fallback runnable for one frame scheduler,
 * whose lock guards the flag and both lists. doFrame removes the pending runnable and drains the
 * queue. It then swaps the callback list with the spare under the lock and runs the swapped-out
 * callbacks. run drains the queue and unregisters the frame callback when no callbacks are
 * waiting.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameDispatcher implements Choreographer.FrameCallback, Runnable {
	public final FrameScheduler scheduler;

	public FrameDispatcher(FrameScheduler frameScheduler) {
		this.scheduler = frameScheduler;
	}

	@Override
	public final void doFrame(long j) {
		FrameScheduler frameScheduler = this.scheduler;
		frameScheduler.handler.removeCallbacks(this);
		frameScheduler.drainQueue();
		ArrayList arrayList;
		synchronized (frameScheduler.lock) {
			// Once the flag has been cleared, for example by run, the frame does nothing further.
			if (!frameScheduler.frameScheduled) {
				return;
			}
			frameScheduler.frameScheduled = false;
			arrayList = frameScheduler.frameCallbacks;
			frameScheduler.frameCallbacks = frameScheduler.spareFrameCallbacks;
			frameScheduler.spareFrameCallbacks = arrayList;
		}
		// Callbacks run outside the lock on the swapped-out list.
		int size = arrayList.size();
		for (int i = 0; i < size; i++) {
			((Choreographer.FrameCallback) arrayList.get(i)).doFrame(j);
		}
		// After the swap, callbacks registered during this frame land in the other list. Clearing
		// this one leaves the spare empty for the next swap.
		arrayList.clear();
	}

	@Override
	public final void run() {
		FrameScheduler frameScheduler = this.scheduler;
		frameScheduler.drainQueue();
		synchronized (frameScheduler.lock) {
			if (frameScheduler.frameCallbacks.isEmpty()) {
				frameScheduler.choreographer.removeFrameCallback(this);
				frameScheduler.frameScheduled = false;
			}
		}
	}
}
