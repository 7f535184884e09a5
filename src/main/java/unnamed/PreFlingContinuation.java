package unnamed;

/** The state of NestedScrollNode.onPreFling across its suspensions. */
public final class PreFlingContinuation extends BaseContinuationImpl {
    public final NestedScrollNode node;
    public Object result;
    public int label;
    public long savedValue;

    public PreFlingContinuation(NestedScrollNode node, BaseContinuation completion) {
        super(completion);
        this.node = node;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return node.onPreFling(0L, this);
    }
}
