package unnamed;

import kotlin.coroutines.Continuation;

/** Something that runs a stream request in a suspending call, seen from Java in its continuation form (ResumableStateMachine re-enters it). */
public interface StreamRunner {
    Object resume(Object argument, Continuation completion);
}
