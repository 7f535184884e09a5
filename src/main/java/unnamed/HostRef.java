package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of a suspend function whose state machine {@link SuspendContinuation2} re-enters. */
public interface HostRef {
    Object resume(Object argument, Continuation continuation);
}
