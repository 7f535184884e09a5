package unnamed;

/** The state of NestedScrollNode.onPostFling across its suspensions. */
public final class PostFlingContinuation extends BaseContinuationImpl {
    public final NestedScrollNode node;
    public Object result;
    public int label;
    public long savedConsumed;
    public long savedAvailable;

    public PostFlingContinuation(NestedScrollNode node, BaseContinuation completion) {
        super(completion);
        this.node = node;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return node.onPostFling(0L, 0L, this);
    }
}
