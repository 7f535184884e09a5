package unnamed;

/** A request builder under its short name (see {@link WebSocketClient}). */
public final class ii extends WebSocketClient {
    public ii(byte kind) {
        super(kind);
    }
}
