package unnamed;

/** Serializers of primitive values under the name the byte array serializer reads them by. */
public final class Primitives {
    /** Serializer of Byte values. */
    public static final KSerializer BYTE = new KSerializer() {
        private final Descriptor descriptor = new PrimitiveDescriptor("kotlin.Byte", PrimitiveKind.BYTE);

        @Override
        public Descriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            return decoder.decodeByte();
        }

        @Override
        public void serialize(WriterBuffer encoder, Object value) {
            encoder.encodeByte((Byte) value);
        }
    };

    private Primitives() {
    }
}
