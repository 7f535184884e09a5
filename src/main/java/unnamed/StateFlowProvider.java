package unnamed;

public final class StateFlowProvider
        implements ZeroArgFunction {
    public final byte kind;
    public final ChatSettings state;

    public StateFlowProvider(ChatSettings settingsRepository, byte kind) {
        this.kind = kind;
        this.state = settingsRepository;
    }

    @Override
    public final Object invoke() {

        // Every call creates a new holder seeded from the chosen value. Kinds above 3 all use
        // fontScale.
        return switch (kind) {
            case 0 -> TlsUtils.newStateHolder(this.state.posX);
            case 1 -> TlsUtils.newStateHolder(this.state.posY);
            case 2 -> TlsUtils.newStateHolder(this.state.width);
            case 3 -> TlsUtils.newStateHolder(this.state.height);
            default -> TlsUtils.newStateHolder(this.state.fontScale);
        };
    }
}
