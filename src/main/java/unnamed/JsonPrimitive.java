package unnamed;

/** A single JSON value: a string, number, boolean or null, kept as its text. */
public abstract class JsonPrimitive extends JsonElement {
    /** The value's text without quotes ("null" for JSON null). */
    public abstract String content();

    /** True when the value was (or is to be) written in quotes. */
    public abstract boolean isString();
}
