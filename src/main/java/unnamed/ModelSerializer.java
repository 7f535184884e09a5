package unnamed;

/** The JSON value serializer under the name two companions (SerializerProvider, LongSerializerProvider) return. */
public final class ModelSerializer {
    public static final JsonElementSerializer INSTANCE = JsonElementSerializer.INSTANCE;

    private ModelSerializer() {
    }
}
