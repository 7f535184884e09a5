package unnamed;

/**
 * mutableStateOf under another name; R8 also merged an initializer here, picked by kind: 28 makes
 * a list's scroll state at the top.
 */
public final class StateFactory implements NoArgFunction {
    public final byte kind;

    public StateFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 28) {
            return new ListScrollState(0, 0);
        }
        throw new IllegalStateException("unknown kind " + kind);
    }

    public static StateValueHolder createState(Object value) {
        return new StateValueHolder(value, StatePolicy.DEFAULT);
    }

    public static StateValueHolder mutableStateOf(Object value) {
        return new StateValueHolder(value, StatePolicy.DEFAULT);
    }
}
