package unnamed;

import kotlinx.coroutines.JobNode;

/**
 * A handler attached to a kotlinx job that runs when the job ends: isResumable tells whether it
 * already runs when the job starts cancelling, and onFailure receives the cause (null on success).
 */
public abstract class CompletionNode extends JobNode {
    public abstract boolean isResumable();

    public abstract void onFailure(Throwable cause);

    @Override
    public final boolean getOnCancelling() {
        return isResumable();
    }

    @Override
    public final void invoke(Throwable cause) {
        onFailure(cause);
    }
}
