package unnamed;

/** Audio source of a scene: microphone, internal (captured app) audio, or both mixed. Serialized as the constant's name. */
public enum AudioSourceType {
    MIC,
    INTERNAL,
    MIXED;

    public static final Companion Companion = new Companion();
    private static final Lazy SERIALIZER = Lazies.of(LazyMode.PUBLICATION, () -> new EnumSerializer("app.brix.core.AudioSourceType", values()));

    /** Gives the serializer of this enum. */
    public static final class Companion {
        public KSerializer serializer() {
            return (KSerializer) SERIALIZER.getValue();
        }
    }
}
