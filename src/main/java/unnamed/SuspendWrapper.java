/*
 * Stores the state of one owner.collectSuspend call while it is suspended: the fields keep its
 * locals. On resume, the result is stored and collectSuspend is called again with this frame.
 */
package unnamed;

public final class SuspendWrapper extends BaseContinuationImpl {
    public xt0 scope;
    public StreamSocketBase flow;
    public dy1 collector;
    public lh job;
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public SuspendWrapper(SuspendOwner suspendOwner, BaseContinuationImpl continuation2) {
        super(continuation2);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the re-entry as a resumption of this frame rather
        // than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectSuspend(null, null, this);
    }
}
