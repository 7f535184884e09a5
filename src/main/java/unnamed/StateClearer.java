package unnamed;

import kotlin.Unit;

/** Clears the grid's selection (closes the slot editor or the empty-slot dialog). */
public final class StateClearer implements Action {
    public final MutableValue state;
    public final byte kind;

    public StateClearer(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(null);
        return Unit.INSTANCE;
    }
}
