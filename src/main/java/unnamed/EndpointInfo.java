package unnamed;

/**
 * The side of a WebSocket connection its frames are written for. kind is CLIENT or SERVER; a
 * server-side connection closes its socket once a requested close has been flushed.
 */
public final class EndpointInfo {
    public static final int CLIENT = 1;
    public static final int SERVER = 2;

    public final int kind;

    public EndpointInfo(int kind) {
        this.kind = kind;
    }
}
