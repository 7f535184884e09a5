/*
 * Serializer for KickChannelResponse with three elements, chatroom, user_id and livestream, at
 * indices 0 to 2. deserialize reads elements in whatever order the decoder reports them and passes
 * a bit mask of the ones that arrived to the constructor. serialize always writes chatroom but
 * writes the two nullable fields only when they are set or when the writer asks for defaults.
 * children gives the element serializers in index order.
 */
package unnamed;

public final class KickChannelResponseSerializer implements NestedSerializer {
    public static final KickChannelResponseSerializer INSTANCE = new KickChannelResponseSerializer();
    private static final Descriptor descriptor;

    static {
        // The order of the elements here fixes the indices that deserialize, serialize and
        // children rely on; only chatroom is added with false.
        GeneratedSerialDescriptor serialDescriptor = new GeneratedSerialDescriptor("app.brix.streaming.chat.KickChannelResponse", INSTANCE, 3);
        serialDescriptor.addElement("chatroom", false);
        serialDescriptor.addElement("user_id", true);
        serialDescriptor.addElement("livestream", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Descriptor descriptor = KickChannelResponseSerializer.descriptor;
        ReaderBuffer reader = decoder.E(descriptor);
        boolean running = true;
        // Bit 1 marks chatroom, bit 2 user_id and bit 4 livestream, so a payload with only
        // chatroom and livestream yields seen 5.
        int seen = 0;
        Chatroom chatroom = null;
        Long userId = null;
        LivestreamStatus livestream = null;
        while (running) {
            // An index of -1 ends the loop; a repeated index is decoded again and overwrites the
            // earlier value.
            int index = reader.decodeElementIndex(descriptor);
            switch (index) {
                case 0:
                    chatroom = (Chatroom) reader.decodeSerializableElement(descriptor, 0, ChatroomSerializer.INSTANCE, chatroom);
                    seen |= 1;
                    break;
                case 1:
                    userId = (Long) reader.decodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, userId);
                    seen |= 2;
                    break;
                case 2:
                    livestream = (LivestreamStatus) reader.decodeNullableSerializableElement(descriptor, 2, LivestreamStatusSerializer.INSTANCE, livestream);
                    seen |= 4;
                    break;
                case -1:
                    running = false;
                    break;
                // An index outside 0..2 goes to ThrowHelpers.unknownField; if that returns, deserialize
                // yields null.
                default:
                    ThrowHelpers.unknownField(index);
                    return null;
            }
        }
        // endStructure runs only after the element loop ends normally, never on the unknown-index
        // path.
        reader.endStructure(descriptor);
        return new KickChannelResponse(seen, chatroom, userId, livestream);
    }

    @Override
    public final KSerializer[] children() {
        // Indices 1 and 2 get nullable wrappers, matching the nullable decode and encode calls for
        // those elements.
        KSerializer nullableLong = new NullableSerializer(LongSerializer.INSTANCE);
        KSerializer nullableStatus = new NullableSerializer(LivestreamStatusSerializer.INSTANCE);
        return new KSerializer[]{ChatroomSerializer.INSTANCE, nullableLong, nullableStatus};
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(WriterBuffer encoder, Object o) {
        KickChannelResponse value = (KickChannelResponse) o;
        value.getClass();
        Descriptor descriptor = KickChannelResponseSerializer.descriptor;
        WriterBuffer writer = encoder.beginStructure(descriptor);
        ChatroomSerializer chatroomSerializer = ChatroomSerializer.INSTANCE;
        Chatroom chatroom = value.chatroom;
        LivestreamStatus livestream = value.livestream;
        Long userId = value.userId;
        writer.encodeSerializableElement(descriptor, 0, chatroomSerializer, chatroom);
        // A null userId is left out unless shouldEncodeElementDefault returns true, in which case
        // the null itself is written.
        if (writer.shouldEncodeElementDefault(descriptor) || userId != null) {
            writer.encodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, userId);
        }
        if (writer.shouldEncodeElementDefault(descriptor) || livestream != null) {
            writer.encodeNullableSerializableElement(descriptor, 2, LivestreamStatusSerializer.INSTANCE, livestream);
        }
        writer.endStructure(descriptor);
    }
}
