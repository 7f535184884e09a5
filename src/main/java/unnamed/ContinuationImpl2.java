package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class ContinuationImpl2 extends BaseContinuationImpl {
    /**
     * Adds nothing; both arguments go straight to BaseContinuationImpl.
     */
    public ContinuationImpl2(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }
}
