/*
 * Serializes Long values through the primitive-long operations of the decoder and writer, and
 * describes itself with the "kotlin.Long" descriptor.
 */
package unnamed;

public final class LongSerializer implements KSerializer {

    public static final LongSerializer INSTANCE = new LongSerializer();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Long", PrimitiveKinds.LONG);

    @Override
    public final Object deserialize(Decoder decoder) {
        // The long read from the decoder is returned boxed.
        return Long.valueOf(decoder.readLong());
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(WriterBuffer writerBuffer, Object obj) {
        // Takes any Number and converts it with longValue, so a Double of 3.9 is written as 3.
        writerBuffer.writeLong(((Number) obj).longValue());
    }
}
