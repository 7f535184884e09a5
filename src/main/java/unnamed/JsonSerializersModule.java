package unnamed;

/** The serializers module of a Json instance (SerializersModule); EMPTY has none. */
public final class JsonSerializersModule {
    public static final JsonSerializersModule EMPTY = new JsonSerializersModule();
}
