package unnamed;

/** A {@link JsonFormat} seen as a string decoder, with decodeFromString named a. */
public interface StringDecodingFormat extends ConfigParser {
    default Object a(KSerializer serializer, String text) {
        return decodeFromString(serializer, text);
    }
}
