package unnamed;

/** Colour theme of the app. Serialized as the constant's name. */
public enum ThemeMode {
    DARK,
    LIGHT,
    SYSTEM;

    public static final Companion Companion = new Companion();
    private static final Lazy SERIALIZER = Lazies.of(LazyMode.PUBLICATION, () -> new EnumSerializer("app.brix.core.Theme", values()));

    /** Gives the serializer of this enum. */
    public static final class Companion {
        public KSerializer serializer() {
            return (KSerializer) SERIALIZER.getValue();
        }
    }
}
