package unnamed;

/**
 * Decoder of the elements of one structure (an object, array or map). decodeElementIndex gives the
 * index of the next element present in the input, or -1 at the end.
 */
public interface ReaderBuffer {
    int decodeElementIndex(Descriptor descriptor);

    void endStructure(Descriptor descriptor);

    /** Number of elements of a list or map when known in advance, else -1. */
    default int decodeCollectionSize(Descriptor descriptor) {
        return -1;
    }

    boolean decodeBooleanElement(Descriptor descriptor, int index);

    byte decodeByteElement(Descriptor descriptor, int index);

    short decodeShortElement(Descriptor descriptor, int index);

    char decodeCharElement(Descriptor descriptor, int index);

    int decodeIntElement(Descriptor descriptor, int index);

    long decodeLongElement(Descriptor descriptor, int index);

    float decodeFloatElement(Descriptor descriptor, int index);

    double decodeDoubleElement(Descriptor descriptor, int index);

    String decodeStringElement(Descriptor descriptor, int index);

    /** A decoder of the one value of element index (an inline class's content). */
    Decoder decodeInlineElement(Descriptor descriptor, int index);

    /** Decodes element index with the serializer; previous is the value read for it so far. */
    Object decodeSerializableElement(Descriptor descriptor, int index, KSerializer serializer, Object previous);

    /** Like decodeSerializableElement, but gives null for a JSON null. */
    Object decodeNullableSerializableElement(Descriptor descriptor, int index, KSerializer serializer, Object previous);

    // The names below are the same operations as some chat serializers call them.

    default int nextIndex(Descriptor descriptor) {
        return decodeElementIndex(descriptor);
    }

    default int nextElementIndex(Descriptor descriptor) {
        return decodeElementIndex(descriptor);
    }

    default int readIntElement(Descriptor descriptor, int index) {
        return decodeIntElement(descriptor, index);
    }

    default String readString(Descriptor descriptor, int index) {
        return decodeStringElement(descriptor, index);
    }

    default void end(Descriptor descriptor) {
        endStructure(descriptor);
    }

    default byte readByte(Descriptor descriptor, int index) {
        return decodeByteElement(descriptor, index);
    }

    default Decoder readField(Descriptor descriptor, int index) {
        return decodeInlineElement(descriptor, index);
    }
}
