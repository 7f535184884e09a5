package unnamed;

import kotlin.coroutines.Continuation;

/** The continuation a hand-written suspend function is called with and resumes at the end. */
public interface BaseContinuation extends Continuation<Object> {
}
