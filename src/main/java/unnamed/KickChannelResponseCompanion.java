package unnamed;

/** Gives the serializer of {@link KickChannelResponse}. */
public final class KickChannelResponseCompanion {
    public KSerializer serializer() {
        return KickChannelResponseSerializer.INSTANCE;
    }
}
