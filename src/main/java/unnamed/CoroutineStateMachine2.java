package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspending step run by execute(flags, continuation). Its state machine
 * ({@link OwnerContinuation}) re-enters execute with flags 0 when it resumes.
 */
public abstract class CoroutineStateMachine2 {
    public abstract Object execute(int flags, Continuation continuation);
}
