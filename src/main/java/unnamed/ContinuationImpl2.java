package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class ContinuationImpl2 extends Continuation2 {
    /**
     * Adds nothing; both arguments go straight to Continuation2.
     */
    public ContinuationImpl2(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }
}
