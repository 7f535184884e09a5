/*
 * Reads and writes one boolean per value, and both directions share a single static descriptor
 * named kotlin.Boolean of primitive kind BOOLEAN.
 */
package unnamed;

public final class BooleanSerializer implements KSerializer {
    public static final BooleanSerializer instance = new BooleanSerializer();
    public static final BooleanSerializer INSTANCE = instance;
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Boolean", PrimitiveKind.BOOLEAN);

    @Override
    public final Object deserialize(Decoder decoder) {
        return Boolean.valueOf(decoder.readBoolean());
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(WriterBuffer encoder, Object value) {
        // A null value fails on unboxing with NullPointerException, and a non-Boolean value fails
        // on the cast with ClassCastException.
        encoder.writeBoolean((Boolean) value);
    }
}
