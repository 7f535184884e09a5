package unnamed;

/** A parsed message of Kick's chat socket: a chat message ({@link ChatMessage}), a ping, or an ignored event. */
public abstract class KickEvent extends ListsKt {
    protected KickEvent() {
    }
}
