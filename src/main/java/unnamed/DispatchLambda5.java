package unnamed;

import kotlin.Unit;

/** Opens a menu (kind 2): its expanded state becomes true. */
public final class DispatchLambda5 implements ZeroArgFunction, Callback0 {
    public final MutableValue expanded;
    public final byte kind;

    public DispatchLambda5(MutableValue expanded, byte kind) {
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        expanded.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object ignored) {
        return invoke();
    }
}
