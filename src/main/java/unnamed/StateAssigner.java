package unnamed;

import kotlin.Unit;

/** Stores the value it is called with in state (the slot editor's draft). */
public final class StateAssigner implements ValueCallback {
    public final MutableValue state;
    public final byte kind;

    public StateAssigner(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
