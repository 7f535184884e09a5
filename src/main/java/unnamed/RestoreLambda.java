package unnamed;

import kotlin.jvm.functions.Function1;

/** The restore half of a state saver: the saved form back to the value, which is the same object. */
public final class RestoreLambda implements Function1 {
    public final byte kind;

    public RestoreLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        return saved;
    }
}
