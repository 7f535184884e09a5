package unnamed;

/** ROOMSTATE of the joined channel; roomId is the channel's numeric user id. */
public final class IrcRoomState extends IrcMessage {
    public final String roomId;

    public IrcRoomState(String roomId) {
        this.roomId = roomId;
    }
}
