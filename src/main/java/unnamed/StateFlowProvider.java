package unnamed;

public final class StateFlowProvider
        implements Owner2 {
    public final byte kind;
    public final ChatSettings state;

    public StateFlowProvider(ChatSettings settingsRepository, byte kind) {
        this.kind = kind;
        this.state = settingsRepository;
    }

    @Override
    public final Object invoke() {

        // Every call creates a new holder seeded from the chosen value. Kinds above 3 all use
        // quinaryValue.
        return switch (kind) {
            case 0 -> TlsUtils.newStateHolder(this.state.primaryValue);
            case 1 -> TlsUtils.newStateHolder(this.state.secondaryValue);
            case 2 -> TlsUtils.newStateHolder(this.state.tertiaryValue);
            case 3 -> TlsUtils.newStateHolder(this.state.quaternaryValue);
            default -> TlsUtils.newStateHolder(this.state.quinaryValue);
        };
    }
}
