package unnamed;

/** Pusher's "pusher:ping", answered with "pusher:pong". */
public final class KickPing extends KickEvent {
    public static final KickPing INSTANCE = new KickPing();

    private KickPing() {
    }
}
