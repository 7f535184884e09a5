/*
 * Continuation for ContinuationOwner.resumeBody. invokeSuspend saves the result, sets the sign bit
 * of label and re-enters resumeBody with itself, passing null for the other two arguments.
 */
package unnamed;

public final class SuspendingContinuation extends BaseContinuationImpl {
    public Object result;
    public int label;
    public final ContinuationOwner outer;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return (Object) this.outer.resumeBody(null, null, this);
    }

    public SuspendingContinuation(ContinuationOwner outer, BaseContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }
}
