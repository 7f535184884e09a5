package unnamed;

/** A {@link JsonFormat} seen under its short name, with decodeFromString named a. */
public interface StringDecodingFormat extends ConfigParser {
    default Object a(KSerializer serializer, String text) {
        return decodeFromString(serializer, text);
    }
}
