package unnamed;

/** Gives the serializer of {@link SeventvEmote}. */
public final class SeventvEmoteCompanion {
    public KSerializer serializer() {
        return SeventvEmoteSerializer.INSTANCE;
    }
}
