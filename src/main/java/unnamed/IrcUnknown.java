package unnamed;

/** Any IRC line the chat does not use. */
public final class IrcUnknown extends IrcMessage {
    public static final IrcUnknown INSTANCE = new IrcUnknown();

    private IrcUnknown() {
    }
}
