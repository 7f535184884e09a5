package unnamed;

/** Gives the serializer of {@link LivestreamStatus}. */
public final class LivestreamStatusCompanion {
    public KSerializer serializer() {
        return LivestreamStatusSerializer.INSTANCE;
    }
}
