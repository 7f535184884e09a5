package unnamed;

import kotlin.Unit;

/** Closes a menu (kind 20): its expanded state becomes false. */
public final class StateSetter implements ZeroArgFunction, Callback0 {
    public final MutableValue expanded;
    public final byte kind;

    public StateSetter(MutableValue expanded, byte kind) {
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        expanded.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object ignored) {
        return invoke();
    }
}
