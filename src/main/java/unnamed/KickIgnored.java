package unnamed;

/** Any Pusher event that is not a chat message or a ping. */
public final class KickIgnored extends KickEvent {
    public static final KickIgnored INSTANCE = new KickIgnored();

    private KickIgnored() {
    }
}
