/*
 * Serializer for Kotlin Float values. Decoding reads a float from the decoder, encoding takes any
 * Number and writes its float value, and both use one shared primitive descriptor.
 */
package unnamed;

public final class FloatSerializer implements KSerializer {
    public static final FloatSerializer INSTANCE = new FloatSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Float", PrimitiveKind.FLOAT);

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.readFloat();
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(WriterBuffer encoder, Object obj) {
        // A non-Number object fails the cast; a Double is narrowed to float.
        encoder.encodeFloat(((Number) obj).floatValue());
    }
}
