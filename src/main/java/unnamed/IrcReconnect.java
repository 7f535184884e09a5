package unnamed;

/** The server asks the client to reconnect (RECONNECT). */
public final class IrcReconnect extends IrcMessage {
    public static final IrcReconnect INSTANCE = new IrcReconnect();

    private IrcReconnect() {
    }
}
