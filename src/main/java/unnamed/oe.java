package unnamed;

import kotlin.jvm.functions.Function0;

/** A drag's scope under its short name: e the value it drags, i whether it is settling, d told after a change; a the state it drags. */
public final class oe {
    public n72 e;
    public final StateValueHolder i = new StateValueHolder(Boolean.TRUE, StatePolicy.DEFAULT);
    public final Function0<?> d;
    public qe a;

    public oe(n72 value, Function0<?> onChanged) {
        this.e = value;
        this.d = onChanged;
    }
}
