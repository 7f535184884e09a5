package unnamed;

/** The {@link JsonFormat} that {@link JsonFactory} builds. */
public final class ConfiguredJson extends JsonFormat {
    public ConfiguredJson(JsonConfig configuration, Object serializersModule) {
        super(configuration, serializersModule);
    }
}
