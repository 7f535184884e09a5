package unnamed;

import kotlin.Unit;

/** Stores the value it is called with in state (the onboarding import request). */
public final class StateSetterLambda implements Action1 {
    public final MutableValue state;
    public final byte kind;

    public StateSetterLambda(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
