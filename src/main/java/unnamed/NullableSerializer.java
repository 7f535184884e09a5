package unnamed;

/** Wraps a serializer so that null is written and read as JSON null. */
public final class NullableSerializer implements KSerializer {
    public final KSerializer serializer;

    public NullableSerializer(KSerializer serializer) {
        this.serializer = serializer;
    }

    @Override
    public Descriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeNotNull() ? serializer.deserialize(decoder) : decoder.decodeNull();
    }

    @Override
    public void serialize(WriterBuffer encoder, Object value) {
        if (value == null) {
            encoder.encodeNull();
        } else {
            serializer.serialize(encoder, value);
        }
    }
}
