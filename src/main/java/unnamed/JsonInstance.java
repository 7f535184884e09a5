package unnamed;

/** A {@link JsonFormat} built from a configuration block. */
public final class JsonInstance extends JsonFormat {
    public JsonInstance(JsonConfig configuration, Object serializersModule) {
        super(configuration, serializersModule);
    }
}
