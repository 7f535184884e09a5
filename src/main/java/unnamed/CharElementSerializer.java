package unnamed;

/** Serializer of Char values, the elements of {@link CharArraySerializer}. */
public final class CharElementSerializer implements KSerializer {
    public static final CharElementSerializer INSTANCE = new CharElementSerializer();
    private static final Descriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Char", PrimitiveKind.CHAR);

    @Override
    public Descriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeChar();
    }

    @Override
    public void serialize(WriterBuffer encoder, Object value) {
        encoder.encodeChar((Character) value);
    }
}
