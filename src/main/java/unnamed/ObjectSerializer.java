package unnamed;

/** The list serializer under the name some child-serializer tables construct it by. */
public final class ObjectSerializer extends SerializerFactory {
    public ObjectSerializer(KSerializer elementSerializer) {
        super(elementSerializer);
    }
}
