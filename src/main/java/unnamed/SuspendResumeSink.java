/*
 * Completion node that resumes the stored continuation with Unit when onFailure is called,
 * ignoring the error, and reports itself as not resumable.
 */
package unnamed;

import kotlin.Unit;

public final class SuspendResumeSink extends CompletionNode {
    public final ResumableContinuation continuation;

    public SuspendResumeSink(ResumableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean isResumable() {
        return false;
    }

    @Override
    public final void onFailure(Throwable error) {
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}
