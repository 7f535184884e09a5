package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A menu item's action: runs second (when given), then first. */
public final class ChainedMenuAction implements ZeroArgFunction {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ChainedMenuAction(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (second != null) {
            ((Function0<?>) second).invoke();
        }
        ((Function0<?>) first).invoke();
        return Unit.INSTANCE;
    }
}
