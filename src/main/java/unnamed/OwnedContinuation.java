/*
 * Continuation frame for an Engine: invokeSuspend stores the resumed result, sets the sign bit of
 * resultLabel while keeping its lower bits, and hands itself back to owner.continueWith.
 */
package unnamed;

public final class OwnedContinuation extends BaseContinuationImpl {
    public Engine delegateOwner;
    public SuspendFrame frame;
    public Object result;
    public int resultLabel;
    public final Engine owner;
    public int index;

    public OwnedContinuation(Engine engine, BaseContinuationImpl completion) {
        super(completion);
        this.owner = engine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultLabel = this.resultLabel | Integer.MIN_VALUE;
        return this.owner.continueWith(this);
    }
}
