package unnamed;

/** The end of an animation run: the state it ended in and why it ended. */
public final class AttemptResult<T> {
    public final AnimationState endState;
    public final StopReason endReason;

    public AttemptResult(AnimationState endState, StopReason endReason) {
        this.endState = endState;
        this.endReason = endReason;
    }
}
