package unnamed;

/**
 * A no-argument callback that writes a state: kind 13 clears it (a panel's dismiss, which
 * empties the state holding the shown panel).
 */
public final class BooleanStateUpdater implements Content {
    public final MutableState state;
    public final byte kind;

    public BooleanStateUpdater(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
