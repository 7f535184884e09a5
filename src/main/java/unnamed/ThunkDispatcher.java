package unnamed;

import kotlin.jvm.functions.Function0;

/** A function of no arguments that gives back the value it was made with (the seed of a generated sequence). */
public final class ThunkDispatcher implements Function0<Object> {
    public final Object value;
    public final byte kind;

    public ThunkDispatcher(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return value;
    }
}
