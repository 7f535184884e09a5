package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The data of VK Video Live's chat messages reply: value is the list of {@link Message}s
 * ({@code chat_messages}). A message has an id, an author, parts (text or smile) and a creation
 * time in seconds.
 */
public final class VkMessagesData {
    static final DtoSerializer SERIALIZER = new DtoSerializer("app.brix.streaming.chat.VkMessagesData", new String[]{"chat_messages?"},
            new SerializerFactory(Message.SERIALIZER)) {
        @Override
        protected Object create(Object[] values, int seen) {
            return new VkMessagesData(values[0] != null ? (List) values[0] : UnitObject.INSTANCE);
        }

        @Override
        protected Object[] values(Object value) {
            return new Object[]{((VkMessagesData) value).value};
        }
    };

    public final List value;

    public VkMessagesData(List value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VkMessagesData && value.equals(((VkMessagesData) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    /** One chat message: text joins the parts, smiles written as their names. */
    public static final class Message {
        static final DtoSerializer AUTHOR = DtoSerializer.field("nick", StringSerializer.INSTANCE);
        static final DtoSerializer TEXT = DtoSerializer.field("content", StringSerializer.INSTANCE);
        static final DtoSerializer PART = new DtoSerializer("app.brix.streaming.chat.VkMessagePart", new String[]{"text?", "smile?"},
                TEXT, VkSmilePartSerializer.INSTANCE) {
            @Override
            protected Object create(Object[] values, int seen) {
                return values[0] != null ? (String) values[0] : values[1] != null ? ((VkSmilePart) values[1]).name : "";
            }

            @Override
            protected Object[] values(Object value) {
                return new Object[]{value, null};
            }
        };
        static final DtoSerializer SERIALIZER = new DtoSerializer("app.brix.streaming.chat.VkChatMessage",
                new String[]{"id", "author?", "parts?", "created_at?"}, LongSerializer.INSTANCE, AUTHOR, new SerializerFactory(PART),
                LongSerializer.INSTANCE) {
            @Override
            protected Object create(Object[] values, int seen) {
                List<Object> parts = new ArrayList<>();
                StringBuilder text = new StringBuilder();
                for (Object piece : values[2] != null ? (List) values[2] : UnitObject.INSTANCE) {
                    text.append((String) piece);
                    if (!((String) piece).isEmpty()) {
                        parts.add(new TextPart((String) piece));
                    }
                }
                return new Message(number(values, 0), text(values, 1), text.toString(), parts, number(values, 3));
            }

            @Override
            protected Object[] values(Object value) {
                Message m = (Message) value;
                return new Object[]{m.id, m.fromName, List.of(m.text), m.timestamp};
            }
        };

        public final long id;
        public final String fromName;
        public final String text;
        public final List parts;
        public final long timestamp;

        public Message(long id, String fromName, String text, List parts, long timestamp) {
            this.id = id;
            this.fromName = fromName;
            this.text = text;
            this.parts = parts;
            this.timestamp = timestamp;
        }
    }
}
