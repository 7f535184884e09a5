package unnamed;

/**
 * Serializer of parsed JSON values ({@link JsonElement}). It works only with {@link JsonFormat},
 * which hands it the parsed value, or takes the value as it is when encoding.
 */
public final class JsonElementSerializer implements ElementSerializer, Deserializer, ValueSerializer, TypeSerializer {
    public static final JsonElementSerializer INSTANCE = new JsonElementSerializer();

    private static final Descriptor DESCRIPTOR = new PrimitiveDescriptor("kotlinx.serialization.json.JsonElement", PrimitiveKind.STRING) {
        @Override
        public String toString() {
            return "JsonElement";
        }
    };

    private JsonElementSerializer() {
    }

    @Override
    public Descriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        if (!(decoder instanceof JsonTreeDecoder)) {
            throw new SerializationException("This serializer can be used only with Json format");
        }
        return ((JsonTreeDecoder) decoder).value;
    }

    @Override
    public void serialize(WriterBuffer encoder, Object value) {
        if (!(encoder instanceof JsonTreeEncoder)) {
            throw new SerializationException("This serializer can be used only with Json format");
        }
        ((JsonTreeEncoder) encoder).put((JsonElement) value);
    }
}
