package unnamed;

/** Serializer of {@link Chatroom}: id required, channel_id optional. */
public final class ChatroomSerializer extends DtoSerializer {
    public static final ChatroomSerializer INSTANCE = new ChatroomSerializer();

    private ChatroomSerializer() {
        super("app.brix.streaming.chat.Chatroom", new String[]{"id", "channel_id?"}, LongSerializer.INSTANCE, LongSerializer.INSTANCE);
    }

    @Override
    protected Object create(Object[] values, int seen) {
        return new Chatroom(number(values, 0), (Long) values[1]);
    }

    @Override
    protected Object[] values(Object value) {
        Chatroom room = (Chatroom) value;
        return new Object[]{room.id, room.channelId};
    }
}
