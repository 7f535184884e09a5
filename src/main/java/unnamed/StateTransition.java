package unnamed;

/** A change of a transition's state: from the previous pair to the new one. */
public final class StateTransition {
    public final StateSnapshot from;
    public final StateSnapshot to;

    public StateTransition(StateSnapshot from, StateSnapshot to) {
        this.from = from;
        this.to = to;
    }
}
