package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspending collect of two arguments. Its state machine ({@link ResumeContinuation2}) re-enters
 * collect with null arguments when it resumes.
 */
public abstract class SuspendingCollector {
    public abstract Object collect(Object first, Object second, Continuation continuation);
}
