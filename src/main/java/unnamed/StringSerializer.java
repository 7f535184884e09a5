package unnamed;

/** Serializer of String values. */
public final class StringSerializer implements KeySerializer {
    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final StringSerializer instance = INSTANCE;
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.String", PrimitiveKind.STRING);

    @Override
    public Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.readString();
    }

    @Override
    public void serialize(WriterBuffer encoder, Object value) {
        encoder.encodeString((String) value);
    }
}
