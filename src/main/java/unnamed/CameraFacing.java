package unnamed;

/** Which camera a scene or the camera defaults use. Serialized as the constant's name. */
public enum CameraFacing {
    BACK,
    FRONT;

    public static final Companion Companion = new Companion();
    private static final Lazy SERIALIZER = Lazies.of(LazyMode.PUBLICATION, () -> new EnumSerializer("app.brix.core.CameraFacing", values()));

    /** Gives the serializer of this enum. */
    public static final class Companion {
        public KSerializer serializer() {
            return (KSerializer) SERIALIZER.getValue();
        }
    }
}
