package unnamed;

/**
 * The phase of a streaming session, moved by {@link ConnectionStateMachine}. The order matters:
 * ReconnectScheduler switches on the ordinal.
 */
public enum ConnectionReason {
    Idle,
    Preparing,
    Connecting,
    Live,
    Reconnecting,
    Stopping,
    Failed,
    Released;

    /** The status shown for this phase; a reconnect shows as connecting. */
    public ConnectionStatus toConnectionStatus() {
        switch (this) {
            case Preparing:
            case Connecting:
            case Reconnecting:
                return ConnectionStatus.Connecting;
            case Live:
                return ConnectionStatus.Connected;
            case Failed:
                return ConnectionStatus.Failed;
            default:
                return ConnectionStatus.Idle;
        }
    }
}
