package unnamed;

/** The JSON null value. */
public final class JsonNull extends JsonPrimitive {
    public static final JsonNull INSTANCE = new JsonNull();

    private JsonNull() {
    }

    @Override
    public String content() {
        return "null";
    }

    @Override
    public boolean isString() {
        return false;
    }
}
