package unnamed;

import kotlin.coroutines.Continuation;

/** A coroutine state machine base; the same as {@link Continuation2}. */
public abstract class ContinuationBase extends Continuation2 {
    public ContinuationBase(Continuation completion) {
        super(completion);
    }
}
