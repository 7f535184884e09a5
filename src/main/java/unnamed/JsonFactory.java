package unnamed;

/** Builds a {@link JsonFormat}: the block changes the settings of {@link JsonFormat#DEFAULT}. */
public final class JsonFactory {
    private JsonFactory() {
    }

    public static ConfiguredJson create(ConfigBlock block) {
        JsonBuilder builder = new JsonBuilder(JsonFormat.DEFAULT);
        block.invoke(builder);
        if (!builder.prettyPrint && !builder.prettyPrintIndent.equals("    ")) {
            throw new IllegalArgumentException("Indent should not be specified when default printing mode is used");
        }
        return new ConfiguredJson(builder.build(), builder.serializersModule);
    }
}
