/*
 * A cancellable continuation, constructed with mode 1, that resumes a caller waiting on a job.
 * When it is cancelled, it takes the reason from the job's own state before it falls back to
 * anything else.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletedExceptionally;

public final class AwaitContinuation extends CancellableTask {
	public final ResultCallbackImpl job;

	public AwaitContinuation(Continuation continuation, ResultCallbackImpl resultCallbackImpl) {
		super(1, continuation);
		this.job = resultCallbackImpl;
	}

	/**
	 * The job's root cause is used while the job is finishing and has one. Next comes the cause of
	 * an exceptional completion. Only when neither exists is the handshake job's cancellation
	 * exception returned.
	 */
	@Override
	public final Throwable cancellationCause(HandshakeJob handshakeJob) {
		Throwable cause;
		Object state = this.job.getState();
		if ((state instanceof FinishingState) && (cause = ((FinishingState) state).rootCause()) != null) {
			return cause;
		}
		if (state instanceof CompletedExceptionally) {
			return ((CompletedExceptionally) state).cause;
		}
		return handshakeJob.cancellationException();
	}

	@Override
	public final String nameString() {
		return "AwaitContinuation";
	}
}
