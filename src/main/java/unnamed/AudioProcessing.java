package unnamed;

/** Microphone preprocessing preset (the Android audio source used for capture). Serialized as the constant's name. */
public enum AudioProcessing {
    CAMCORDER,
    MIC,
    UNPROCESSED,
    VOICE_COMMUNICATION;

    public static final Companion Companion = new Companion();
    private static final Lazy SERIALIZER = Lazies.of(LazyMode.PUBLICATION, () -> new EnumSerializer("app.brix.core.AudioProcessing", values()));

    /** Gives the serializer of this enum. */
    public static final class Companion {
        public KSerializer serializer() {
            return (KSerializer) SERIALIZER.getValue();
        }
    }
}
