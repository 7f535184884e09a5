package unnamed;

/** Builders of JSON values. */
public final class JsonElements {
    public static final JsonNull jsonNull = JsonNull.INSTANCE;

    private JsonElements() {
    }

    /** A quoted string value, or JSON null for null. */
    public static JsonPrimitive primitive(String value) {
        return value == null ? JsonNull.INSTANCE : new JsonLiteral(value, true);
    }
}
