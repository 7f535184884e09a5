package unnamed;

/** A Json instance as an encoder (StringFormat): b its module; b(serializer, value) encodes to a string. */
public interface StringEncodingFormat {
    JsonSerializersModule b = JsonSerializersModule.EMPTY;

    String b(Object serializer, Object value);
}
