/*
 * Runs a resumed coroutine continuation on a worker thread. run pulls the DispatchedContinuation
 * from getDelegate, installs its thread context, and takes the pending state once through
 * takeState. It then resumes the continuation with a cancellation, a failure or the plain value.
 * Subclasses supply getDelegate and takeState and may override the result hooks. Any throwable
 * escaping the resume goes to the context's exception handler instead of out of run.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletedExceptionally;
import kotlin.coroutines.Continuation;

public abstract class DispatchedTask extends Task2 {
    /**
     * Only modes 1 and 2 make run check the context's Job for cancellation before resuming.
     */
    public int mode;

    public DispatchedTask(int i) {
        super(0L, false);
        this.mode = i;
    }

    @Override
    public final void run() {
        try {
            // Lets the checked DispatchAbortException be caught below.
            if (false) {
                throw (DispatchAbortException) null;
            }
            DispatchedContinuation dispatchedContinuation = (DispatchedContinuation) getDelegate();
            Continuation continuation = dispatchedContinuation.continuation;
            Object value = dispatchedContinuation.value;
            CoroutineContext context = continuation.getContext();
            Object oldValue = ConnectionState2.updateThreadContext(context, value);
            // Undispatched state is tracked only when the context update returned a real old
            // value; that state then decides, in the finally block, whether the old context is put
            // back.
            ThreadContextState undispatchedState = oldValue != ConnectionState2.UNDEFINED ? ThreadContextUpdater.updateUndispatched(continuation, context, oldValue) : null;
            try {
                CoroutineContext continuationContext = continuation.getContext();
                Object state = takeState();
                Throwable exceptionalResult = getExceptionalResult(state);
                DeferredJob job = null;
                // A pending exception takes priority: the Job is consulted only for a normal
                // result, so an exceptional state resumes with its own cause even if the Job is no
                // longer active.
                if (exceptionalResult == null && (this.mode == 1 || this.mode == 2)) {
                    job = (DeferredJob) continuationContext.get(ContextKey.JOB);
                }
                // An inactive Job turns the resume into its CancellationException, which
                // onCancellation sees first.
                if (job != null && !job.isActive()) {
                    CancellationException cancellationException = job.getCancellationException();
                    onCancellation(cancellationException);
                    continuation.resumeWith(ComposeHelpers.toFailure(cancellationException));
                }
                else {
                    if (exceptionalResult != null) {
                        continuation.resumeWith(new Failure(exceptionalResult));
                    }
                    else {
                        continuation.resumeWith(getSuccessfulResult(state));
                    }
                }
            } finally {
                // Restoring in finally keeps the worker thread's context from leaking even when
                // resumeWith throws.
                if (undispatchedState == null || undispatchedState.shouldRestore()) {
                    ConnectionState2.restoreThreadContext(context, oldValue);
                }
            }
        } catch (DispatchAbortException exception) {
            Throwable cause = exception.originalCause;
            CoroutineExceptions.handleCoroutineException(getDelegate().getContext(), cause);
        } catch (Throwable fatal) {
            handleFatalException(fatal);
        }
    }

    public abstract Continuation getDelegate();

    public abstract Object takeState();

    public void onCancellation(CancellationException cancellationException) {
    }

    /**
     * Returns the cause of a CompletedExceptionally state and null for any other state, including
     * null.
     */
    public Throwable getExceptionalResult(Object obj) {
        CompletedExceptionally completedExceptionally = obj instanceof CompletedExceptionally ? (CompletedExceptionally) obj : null;
        if (completedExceptionally != null) {
            return completedExceptionally.cause;
        }
        return null;
    }

    /**
     * By default the state itself is the success value; subclasses can unwrap it.
     */
    public Object getSuccessfulResult(Object obj) {
        return obj;
    }

    public final void handleFatalException(Throwable throwable) {
        FatalCoroutineException fatalCoroutineException = new FatalCoroutineException("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", throwable);
        CoroutineExceptions.handleCoroutineException(getDelegate().getContext(), fatalCoroutineException);
    }
}
