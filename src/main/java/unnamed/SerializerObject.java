package unnamed;

/** The JSON value serializer under the name a companion (SerializerHolder5) returns. */
public final class SerializerObject {
    public static final JsonElementSerializer INSTANCE = JsonElementSerializer.INSTANCE;

    private SerializerObject() {
    }
}
