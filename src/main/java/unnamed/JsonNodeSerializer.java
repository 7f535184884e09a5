package unnamed;

/** The JSON value serializer under the name the chat readers use. */
public final class JsonNodeSerializer {
    public static final JsonElementSerializer INSTANCE = JsonElementSerializer.INSTANCE;

    private JsonNodeSerializer() {
    }
}
