package unnamed;

import kotlin.coroutines.Continuation;

/** A stream whose stop is a suspending call (stopImp), seen from Java in its continuation form (StopContinuation re-enters it). */
public interface StoppableStream {
    Object stopImp(boolean clear, Continuation completion);
}
