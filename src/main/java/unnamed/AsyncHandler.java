package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspending two-argument handler. Its state machine ({@link SuspendContinuation4}) re-enters
 * handle with null arguments when it resumes.
 */
public abstract class AsyncHandler {
    public abstract Object handle(Object first, Object second, Continuation continuation);
}
