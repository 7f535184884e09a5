package unnamed;

import kotlin.coroutines.Continuation;

/** A coroutine state machine base; the same as {@link BaseContinuationImpl}. */
public abstract class ContinuationBase extends BaseContinuationImpl {
    public ContinuationBase(Continuation completion) {
        super(completion);
    }
}
