/*
 * Continuation for SuspendingCollector.collect. On resume it stores the result, sets the label's
 * top bit, and calls collect again with itself as the continuation argument.
 */
package unnamed;

public final class ResumeContinuation2 extends BaseContinuationImpl {
    public ObservedState stateHolder;
    public RenderableLambda collector;
    public Object result;
    public int label;
    public final SuspendingCollector owner;

    public ResumeContinuation2(SuspendingCollector owner, BaseContinuationImpl continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.collect(null, null, this);
    }
}
