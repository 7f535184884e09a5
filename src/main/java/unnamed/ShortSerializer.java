/*
 * Serializes Kotlin shorts through one shared instance and a primitive descriptor named
 * kotlin.Short. Decoding returns the decoder's short as an Object. Encoding accepts any Number and
 * narrows it with shortValue, so 70000 is written as 4464.
 */
package unnamed;

public final class ShortSerializer implements KSerializer {
    public static final ShortSerializer INSTANCE;
    public static final PrimitiveDescriptor descriptor;

    static {
        ShortSerializer shortSerializer = new ShortSerializer();
        INSTANCE = shortSerializer;
        descriptor = new PrimitiveDescriptor("kotlin.Short", PrimitiveKind.SHORT);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeShort();
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(WriterBuffer encoder, Object obj) {
        encoder.encodeShort(((Number) obj).shortValue());
    }
}
