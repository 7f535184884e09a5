package unnamed;

/** Video source of a scene. Serialized as the constant's name. */
public enum SourceType {
    CAMERA,
    IMAGE,
    SCREEN;

    public static final Companion Companion = new Companion();
    private static final Lazy SERIALIZER = Lazies.of(LazyMode.PUBLICATION, () -> new EnumSerializer("app.brix.core.SourceType", values()));

    /** Gives the serializer of this enum. */
    public static final class Companion {
        public KSerializer serializer() {
            return (KSerializer) SERIALIZER.getValue();
        }
    }
}
