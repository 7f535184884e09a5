package unnamed;

import kotlin.jvm.functions.Function2;

/** The save half of a state saver: (saver scope, value) to the saved form, which is the value itself. */
public final class SaveLambda implements Function2 {
    public final byte kind;

    public SaveLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        return value;
    }
}
