package unnamed;

/** Serializer of {@link KickChatMessageData}: id and chatroom_id optional, content and sender required. */
public final class KickChatMessageSerializer extends DtoSerializer {
    public static final KickChatMessageSerializer INSTANCE = new KickChatMessageSerializer();

    private KickChatMessageSerializer() {
        super("app.brix.streaming.chat.KickChatMessageData", new String[]{"id?", "chatroom_id?", "content", "sender"},
                StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, KickUser.SERIALIZER);
    }

    @Override
    protected Object create(Object[] values, int seen) {
        return new KickChatMessageData(seen, (String) values[0], (Long) values[1], (String) values[2], (KickUser) values[3]);
    }

    @Override
    protected Object[] values(Object value) {
        KickChatMessageData data = (KickChatMessageData) value;
        return new Object[]{data.id, data.chatroomId, data.content, data.sender};
    }
}
