package unnamed;

/** Gives the serializer of {@link KickChatMessageData}. */
public final class KickChatMessageDataCompanion {
    public KSerializer serializer() {
        return KickChatMessageSerializer.INSTANCE;
    }
}
