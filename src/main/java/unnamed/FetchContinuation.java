/*
 * Stores the suspended state of FloatAnimator.animate. Each resume records the result, sets the
 * top bit of label, and calls animate again with this continuation as its only non-null argument.
 */
package unnamed;

public final class FetchContinuation extends BaseContinuationImpl {
    public FloatAnimator owner;
    public MediaUrlMatcher resultHolder;
    public jk2 pending;
    public CoroutineContextRef request;
    public MediaUrlMatcher secondHolder;
    public Object lastResult;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        this.label |= Integer.MIN_VALUE;
        return FloatAnimator.animate(null, null, null, null, null, 0L, this);
    }

    public FetchContinuation(CompletionContinuation continuation) {
        super(continuation);
    }
}
