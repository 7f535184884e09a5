package unnamed;

/**
 * A parsed JSON value: {@link JsonObject}, {@link JsonArray}, {@link JsonLiteral} or
 * {@link JsonNull}. toString gives its compact JSON text.
 */
public abstract class JsonElement extends JsonNode {
    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        JsonFormat.print(out, this, null, 0);
        return out.toString();
    }
}
