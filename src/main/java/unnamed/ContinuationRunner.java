/*
 * Resumes a suspended call to ContinuationHelper.runWith. invokeSuspend saves the incoming value
 * in result, sets the sign bit of label, and re-enters runWith with this object as its
 * continuation. It always reports COROUTINE_SUSPENDED.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ContinuationRunner extends BaseContinuationImpl {
    public Object result;
    public int label;

    public ContinuationRunner(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        ContinuationHelper.runWith(null, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
