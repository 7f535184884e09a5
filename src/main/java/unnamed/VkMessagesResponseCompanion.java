package unnamed;

/** Gives the serializer of {@link VkMessagesResponse} (one optional element, data). */
public final class VkMessagesResponseCompanion {
    static final DtoSerializer SERIALIZER = new DtoSerializer("app.brix.streaming.chat.VkMessagesResponse", new String[]{"data?"},
            VkMessagesData.SERIALIZER) {
        @Override
        protected Object create(Object[] values, int seen) {
            return new VkMessagesResponse(seen, (VkMessagesData) values[0]);
        }

        @Override
        protected Object[] values(Object value) {
            return new Object[]{((VkMessagesResponse) value).data};
        }
    };

    public KSerializer serializer() {
        return SERIALIZER;
    }
}
