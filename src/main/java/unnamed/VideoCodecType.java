package unnamed;

/** Video codec of a stream profile. Serialized as the constant's name. */
public enum VideoCodecType {
    H264,
    HEVC;

    public static final Companion Companion = new Companion();
    /** The constants as a list (entries). */
    public static final EnumEntryList ENTRIES = new EnumEntryList(values());
    private static final Lazy SERIALIZER = Lazies.of(LazyMode.PUBLICATION, () -> new EnumSerializer("app.brix.core.VideoCodecType", values()));

    /** Gives the serializer of this enum. */
    public static final class Companion {
        public KSerializer serializer() {
            return (KSerializer) SERIALIZER.getValue();
        }
    }
}
