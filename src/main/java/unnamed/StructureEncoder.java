package unnamed;

/** The encoder that some generated serializers use, with their short member names. */
public interface StructureEncoder extends WriterBuffer {
    @Override
    StructureEncoder beginStructure(Descriptor descriptor);

    /** Same as {@link #shouldEncodeElementDefault}. */
    default boolean x(Descriptor descriptor) {
        return shouldEncodeElementDefault(descriptor);
    }

    /** Same as {@link #encodeIntElement}: index, value, descriptor. */
    default void m(int index, int value, Descriptor descriptor) {
        encodeIntElement(index, value, descriptor);
    }

    /** Same as {@link #encodeShort}. */
    default void t(short value) {
        encodeShort(value);
    }
}
