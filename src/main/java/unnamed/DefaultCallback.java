package unnamed;

import kotlin.Unit;

/** The callback a text field starts with (kind 20): it takes the value and does nothing with it. */
public final class DefaultCallback implements Callback0 {
    public final byte kind;

    public DefaultCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
