package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Job;

/**
 * A cancellable continuation (kotlinx CancellableContinuationImpl); subclasses say which cause a
 * cancelled parent job hands to the waiting caller.
 */
public abstract class CancellableTask extends CancellableContinuationImpl<Object> {
    public CancellableTask(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    public abstract Throwable cancellationCause(HandshakeJob job);

    @Override
    public Throwable getContinuationCancellationCause(Job parent) {
        return parent instanceof HandshakeJob ? cancellationCause((HandshakeJob) parent)
                : super.getContinuationCancellationCause(parent);
    }
}
