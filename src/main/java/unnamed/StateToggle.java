package unnamed;

import kotlin.Unit;

/** Flips a flag state (kind 19: closes the delete dialog that is open). */
public final class StateToggle implements ZeroArgFunction {
    public final MutableValue state;
    public final byte kind;

    public StateToggle(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(!Boolean.TRUE.equals(state.getValue()));
        return Unit.INSTANCE;
    }
}
