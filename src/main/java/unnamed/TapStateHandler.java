package unnamed;

/** Calls the tap callback a state holds with the tap position; the kind tells the gesture setup. */
public final class TapStateHandler implements Callback0 {
    public final BooleanState state;
    public final byte kind;

    public TapStateHandler(BooleanState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object position) {
        Object callback = state.getValue();
        if (callback != null) {
            ((kotlin.jvm.functions.Function1) callback).invoke(position);
        }
        return kotlin.Unit.INSTANCE;
    }
}
