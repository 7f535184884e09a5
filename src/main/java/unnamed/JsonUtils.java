package unnamed;

/** Typed views of parsed JSON values; a value of another shape throws. */
public final class JsonUtils {
    private JsonUtils() {
    }

    public static JsonObject asObject(JsonElement element) {
        if (element instanceof JsonObject) {
            return (JsonObject) element;
        }
        throw new IllegalArgumentException("Element " + element.getClass().getSimpleName() + " is not a JsonObject");
    }

    public static JsonPrimitive asPrimitive(JsonElement element) {
        if (element instanceof JsonPrimitive) {
            return (JsonPrimitive) element;
        }
        throw new IllegalArgumentException("Element " + element.getClass().getSimpleName() + " is not a JsonPrimitive");
    }

    /** The value as a long; throws MessageException2 when its text is not a whole number. */
    public static long asLong(JsonPrimitive primitive) {
        try {
            return Long.parseLong(primitive.content());
        } catch (NumberFormatException e) {
            throw new MessageException2(primitive.content() + " is not a valid long");
        }
    }

    /** The value as an int, or null when its text is not one. */
    public static Integer asInt(JsonPrimitive primitive) {
        try {
            return Integer.valueOf(primitive.content());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
