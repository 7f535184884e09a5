/*
 * Keeps the suspended state of the runner's onRun. On resume it stores the result, sets the top
 * bit of label, and calls onRun again with itself.
 */
package unnamed;

public final class OnRunContinuation extends BaseContinuationImpl {
    public int savedCount;
    public int savedIndex;
    public Throwable caught;
    public Object result;
    public int label;
    public final SrtSender2 runner;

    public OnRunContinuation(SrtSender2 runner, CompletionContinuation continuation) {
        super(continuation);
        this.runner = runner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.runner.onRun(this);
    }
}
