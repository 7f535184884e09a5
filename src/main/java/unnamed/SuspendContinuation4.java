/*
 * Holds the state of a suspended AsyncHandler.handle call between resumptions.
 */
package unnamed;

public final class SuspendContinuation4 extends BaseContinuationImpl {
    public Object result;
    public final AsyncHandler owner;

    public SuspendContinuation4(AsyncHandler asyncHandler, BaseContinuationImpl continuation2) {
        super(continuation2);
        this.owner = asyncHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits. handle then receives this object as
        // its continuation, with null placeholder arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, null, this);
    }

    public int label;
}
