/*
 * A continuation that resumes a suspended SuspendOperation.run call: it stores the result, sets
 * the sign bit of label, and calls run again with itself, so run picks up from the state saved in
 * these fields.
 */
package unnamed;

public final class SuspendContinuation3 extends ContinuationBase {
    public ContinuationKey key;
    public StateHolder state;
    public Object result;
    public int label;
    public final SuspendOperation owner;

    public SuspendContinuation3(SuspendOperation owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, null, this);
    }
}
