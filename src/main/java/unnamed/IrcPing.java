package unnamed;

/** The server's PING, answered with PONG. */
public final class IrcPing extends IrcMessage {
    public static final IrcPing INSTANCE = new IrcPing();

    private IrcPing() {
    }
}
