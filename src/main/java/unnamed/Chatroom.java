package unnamed;

/** The chatroom of a Kick channel: its id (the Pusher channels are named after it) and the channel's id. */
public final class Chatroom {
    public final long id;
    public final Long channelId;

    public Chatroom(long id, Long channelId) {
        this.id = id;
        this.channelId = channelId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Chatroom && id == ((Chatroom) other).id && java.util.Objects.equals(channelId, ((Chatroom) other).channelId);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id) * 31 + java.util.Objects.hashCode(channelId);
    }

    @Override
    public String toString() {
        return "Chatroom(id=" + id + ", channel_id=" + channelId + ")";
    }
}
