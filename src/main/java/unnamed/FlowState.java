package unnamed;

/** The state a collectLatestIndexed call keeps across its suspensions (ContinuationState.L$1). */
public final class FlowState {
}
