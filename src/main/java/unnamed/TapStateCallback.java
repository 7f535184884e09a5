package unnamed;

/**
 * Calls the callback a state holds (the latest one a composable passed) with a gesture's position;
 * the kind only tells which gesture setup made it. A state holding null does nothing.
 */
public final class TapStateCallback implements Callback0 {
    public final BooleanState state;
    public final byte kind;

    public TapStateCallback(BooleanState state, byte kind) {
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
