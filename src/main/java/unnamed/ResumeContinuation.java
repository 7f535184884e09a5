/*
 * Continuation for a suspending SuspendHelper call: each resumption stores the value it received
 * and re-enters outer.resume with itself.
 */
package unnamed;

public final class ResumeContinuation extends BaseContinuationImpl {
    public final SuspendHelper outer;
    public StreamSocketBase helper;
    public Dispatcher dispatcher;
    public DataHolderState state;
    public int label;
    public Object result;

    public ResumeContinuation(SuspendHelper e, BaseContinuationImpl completion) {
        super(completion);
        this.outer = e;
    }

    @Override
    public final Object invokeSuspend(Object ret) {
        this.result = ret;
        // Sets the top bit of label and keeps the lower bits; resume receives this object and can
        // read both label and result.
        this.label |= Integer.MIN_VALUE;
        SuspendHelper target = this.outer;
        return target.resume(null, this);
    }
}
