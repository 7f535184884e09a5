package unnamed;

/** The mutable settings a configuration block changes before a {@link JsonFormat} is built. */
public final class JsonBuilder {
    public boolean encodeDefaults;
    public boolean explicitNulls;
    public boolean isLenient;
    public boolean prettyPrint;
    public String prettyPrintIndent;
    public boolean coerceInputValues;
    public boolean allowStructuredMapKeys;
    public boolean useArrayPolymorphism;
    public boolean allowSpecialFloatingPointValues;
    public boolean ignoreUnknownKeys;
    public Object serializersModule;

    /** Starts from the settings of format. */
    public JsonBuilder(JsonFormat format) {
        JsonConfig config = format.configuration;
        encodeDefaults = config.encodeDefaults;
        explicitNulls = config.explicitNulls;
        isLenient = config.isLenient;
        prettyPrint = config.prettyPrint;
        prettyPrintIndent = config.prettyPrintIndent;
        coerceInputValues = config.coerceInputValues;
        allowStructuredMapKeys = config.allowStructuredMapKeys;
        useArrayPolymorphism = config.useArrayPolymorphism;
        allowSpecialFloatingPointValues = config.allowSpecialFloatingPointValues;
        ignoreUnknownKeys = config.ignoreUnknownKeys;
        serializersModule = format.serializersModule;
    }

    public JsonBuilder() {
        prettyPrintIndent = "    ";
        explicitNulls = true;
    }

    public JsonConfig build() {
        return new JsonConfig(encodeDefaults, isLenient, prettyPrint, explicitNulls, prettyPrintIndent, coerceInputValues,
                useArrayPolymorphism, allowStructuredMapKeys, allowSpecialFloatingPointValues, ignoreUnknownKeys);
    }
}
