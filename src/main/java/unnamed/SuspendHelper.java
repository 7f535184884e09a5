package unnamed;

import kotlin.coroutines.Continuation;

/** Something with a suspending resume step, seen from Java: the step in its continuation form (ResumeContinuation re-enters it). */
public interface SuspendHelper {
    Object resume(Object argument, Continuation completion);
}
