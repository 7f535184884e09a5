package unnamed;

/** Base type of parsed JSON values, under the name some chat readers use; {@link JsonElement} is the one in use. */
public abstract class JsonNode {
}
