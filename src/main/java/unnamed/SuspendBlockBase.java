package unnamed;

import kotlin.coroutines.Continuation;

/** Base of a continuation that runs a suspend block once and then resumes its completion. */
public abstract class SuspendBlockBase extends BaseContinuationImpl {
    public SuspendBlockBase(Continuation completion) {
        super(completion);
    }
}
