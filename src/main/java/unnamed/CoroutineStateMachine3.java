/*
 * Continuation for a suspended collect on the shared state flow. Its fields keep the collector,
 * slot, job and saved values across suspension, and label tracks the resume point. invokeSuspend
 * stores the result and re-enters flow.collect with itself.
 */
package unnamed;

public final class CoroutineStateMachine3 extends BaseContinuationImpl {
    public FlowSink collector;
    public StateSlot slot;
    public JobHandle job;
    public Object savedValue;
    public Object savedState;
    public Object result;
    public int label;
    public final SharedStateFlow flow;

    public CoroutineStateMachine3(SharedStateFlow stateFlow, ContinuationRef completion) {
        super(completion);
        this.flow = stateFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the resumed call before re-entering collect
        this.label |= Integer.MIN_VALUE;
        this.flow.collect(null, this);
        return SuspendMarker.COROUTINE_SUSPENDED;
    }
}
