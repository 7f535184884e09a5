package unnamed;

/** Ingest protocol of a server profile (SRTLA also covers plain SRT). Serialized as the constant's name. */
public enum ServerType {
    SRTLA,
    RTMP,
    WHIP;

    public static final Companion Companion = new Companion();
    private static final Lazy SERIALIZER = Lazies.of(LazyMode.PUBLICATION, () -> new EnumSerializer("app.brix.core.ServerType", values()));

    /** Gives the serializer of this enum. */
    public static final class Companion {
        public KSerializer serializer() {
            return (KSerializer) SERIALIZER.getValue();
        }
    }
}
