package unnamed;

/**
 * Serializer of an unsigned byte (Kotlin's UByte), the element of {@link ByteArrayCoder}. The value
 * is the byte's bits as a Byte, written and read as that byte.
 */
public final class ByteElementCoder implements KSerializer {
    public static final ByteElementCoder INSTANCE = new ByteElementCoder();
    private static final Descriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.UByte", PrimitiveKind.BYTE);

    @Override
    public Descriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeInline(DESCRIPTOR).readByte();
    }

    @Override
    public void serialize(WriterBuffer encoder, Object value) {
        encoder.encodeByte((Byte) value);
    }
}
