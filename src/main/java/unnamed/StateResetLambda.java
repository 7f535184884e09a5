package unnamed;

import kotlin.Unit;

/** Clears state to null (dismisses the onboarding import dialog). */
public final class StateResetLambda implements Action0 {
    public final MutableValue state;
    public final byte kind;

    public StateResetLambda(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(null);
        return Unit.INSTANCE;
    }
}
