package unnamed;

/** Kind of an on-screen widget. Serialized as the constant's name. */
public enum WidgetKind {
    DONATION_ALERT,
    WEB,
    IMAGE,
    TEXT;

    public static final Companion Companion = new Companion();
    private static final Lazy SERIALIZER = Lazies.of(LazyMode.PUBLICATION, () -> new EnumSerializer("app.brix.core.WidgetKind", values()));

    /** Gives the serializer of this enum. */
    public static final class Companion {
        public KSerializer serializer() {
            return (KSerializer) SERIALIZER.getValue();
        }
    }
}
