package unnamed;

import kotlinx.coroutines.JobNode;

/**
 * A handler attached to a kotlinx job: isCancellable tells whether it runs as soon as the job
 * starts cancelling (otherwise once it completes), and cancelWith receives the cause.
 */
public abstract class CancelHandlerNode extends JobNode implements CancellationHandler {
    public abstract boolean isCancellable();

    @Override
    public final boolean getOnCancelling() {
        return isCancellable();
    }

    @Override
    public final void invoke(Throwable cause) {
        cancelWith(cause);
    }
}
