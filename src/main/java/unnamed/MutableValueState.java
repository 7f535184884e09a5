package unnamed;

/** A composition local holder backed by a mutable state, so a new provided value reaches only its readers. */
public final class MutableValueState implements StateResult {
    public final StateValueHolder state;

    public MutableValueState(StateValueHolder state) {
        this.state = state;
    }

    @Override
    public Object readValue(PersistentMap locals) {
        return state.getValue();
    }
}
