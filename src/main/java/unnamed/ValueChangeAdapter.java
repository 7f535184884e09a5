package unnamed;

import kotlin.Unit;

/** Stores a field's new value (a text, a switch's flag or a chosen entry) in its state. */
public final class ValueChangeAdapter implements ValueCallback {
    public final MutableValue state;
    public final byte kind;

    public ValueChangeAdapter(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
