/*
 * Resumes a suspended close on a DualSocketRouter by storing the resumed value and re-entering
 * owner.close with this continuation.
 */
package unnamed;

public final class SuspendCallContinuation extends BaseContinuationImpl {
    public Object result;
    public int label;
    public final DualSocketRouter owner;

    public SuspendCallContinuation(DualSocketRouter router, BaseContinuationImpl continuation) {
        super(continuation);
        this.owner = router;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.close(this);
    }
}
