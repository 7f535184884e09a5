package unnamed;

/** Adaptive-bitrate algorithm. Serialized as the constant's name. */
public enum StreamMode {
    BELABOX,
    FAST_IRL,
    SLOW_IRL;

    public static final Companion Companion = new Companion();
    private static final Lazy SERIALIZER = Lazies.of(LazyMode.PUBLICATION, () -> new EnumSerializer("app.brix.core.AbrAlgorithm", values()));

    /** Gives the serializer of this enum. */
    public static final class Companion {
        public KSerializer serializer() {
            return (KSerializer) SERIALIZER.getValue();
        }
    }
}
