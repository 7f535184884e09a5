package unnamed;

/** The JSON value serializer under the name two companions (SerializerHolder2, SerializerHolder4) return. */
public final class HolderSerializer {
    public static final JsonElementSerializer INSTANCE = JsonElementSerializer.INSTANCE;

    private HolderSerializer() {
    }
}
