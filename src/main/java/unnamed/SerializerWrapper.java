package unnamed;

/** The list serializer under the name the chat models' child-serializer tables construct it by. */
public final class SerializerWrapper extends SerializerFactory {
    public SerializerWrapper(KSerializer elementSerializer) {
        super(elementSerializer);
    }
}
