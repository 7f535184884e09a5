package unnamed;

/** Decodes a value from JSON text; {@link JsonFormat} is the implementation. */
public interface ConfigParser {
    Object decodeFromString(KSerializer serializer, String text);
}
