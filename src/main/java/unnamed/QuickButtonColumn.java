package unnamed;

/** Side of the screen a quick button sits on. Serialized as the constant's name. */
public enum QuickButtonColumn {
    LEFT,
    RIGHT;

    public static final Companion Companion = new Companion();
    private static final Lazy SERIALIZER = Lazies.of(LazyMode.PUBLICATION, () -> new EnumSerializer("app.brix.core.QuickButtonColumn", values()));

    /** Gives the serializer of this enum. */
    public static final class Companion {
        public KSerializer serializer() {
            return (KSerializer) SERIALIZER.getValue();
        }
    }
}
