package unnamed;

/** The JSON value serializer under the name a companion (SerializerProviderOne) returns. */
public final class ArrayElementSerializer {
    public static final JsonElementSerializer INSTANCE = JsonElementSerializer.INSTANCE;

    private ArrayElementSerializer() {
    }
}
