package unnamed;

/** The typed views of {@link JsonUtils} over {@link JsonNode}, for the chat readers. */
public final class JsonNodes {
    private JsonNodes() {
    }

    public static JsonObject asObject(JsonNode node) {
        return JsonUtils.asObject((JsonElement) node);
    }

    public static JsonPrimitive asPrimitive(JsonNode node) {
        return JsonUtils.asPrimitive((JsonElement) node);
    }
}
