package unnamed;

import kotlin.coroutines.Continuation;

/** Something that collects a flow in a suspending call, seen from Java in its continuation form (SuspendWrapper re-enters it). */
public interface SuspendOwner {
    Object collectSuspend(Object flow, Object collector, Continuation completion);
}
