package unnamed;

/**
 * Encoder of one value and of the elements of a structure (an object, array or map): serializers
 * call the plain encode methods for a single value, or beginStructure and then the element methods.
 */
public interface WriterBuffer {
    /** Starts a structure; its elements are written through the returned encoder. */
    WriterBuffer beginStructure(Descriptor descriptor);

    /** Starts a list or map of the given size. */
    default WriterBuffer beginCollection(Descriptor descriptor, int size) {
        return beginStructure(descriptor);
    }

    void endStructure(Descriptor descriptor);

    /** True when elements equal to their default must be written too (encodeDefaults). */
    boolean shouldEncodeElementDefault(Descriptor descriptor);

    void encodeBoolean(boolean value);

    void encodeByte(byte value);

    void encodeShort(short value);

    void encodeChar(char value);

    void encodeInt(int value);

    void encodeLong(long value);

    void encodeFloat(float value);

    void encodeDouble(double value);

    void encodeString(String value);

    void encodeNull();

    /** Writes the enum constant at this index of the enum descriptor. */
    void encodeEnum(Descriptor enumDescriptor, int index);

    default void encodeSerializableValue(KSerializer serializer, Object value) {
        serializer.serialize(this, value);
    }

    /** Writes the key of element index of the structure; the value follows through a plain encode call. */
    void encodeElement(Descriptor descriptor, int index);

    default void encodeBooleanElement(Descriptor descriptor, int index, boolean value) {
        encodeElement(descriptor, index);
        encodeBoolean(value);
    }

    default void encodeIntElement(int index, int value, Descriptor descriptor) {
        encodeElement(descriptor, index);
        encodeInt(value);
    }

    default void encodeLongElement(Descriptor descriptor, int index, long value) {
        encodeElement(descriptor, index);
        encodeLong(value);
    }

    default void encodeFloatElement(Descriptor descriptor, int index, float value) {
        encodeElement(descriptor, index);
        encodeFloat(value);
    }

    default void encodeDoubleElement(Descriptor descriptor, int index, double value) {
        encodeElement(descriptor, index);
        encodeDouble(value);
    }

    default void encodeStringElement(Descriptor descriptor, int index, String value) {
        encodeElement(descriptor, index);
        encodeString(value);
    }

    default void encodeSerializableElement(Descriptor descriptor, int index, KSerializer serializer, Object value) {
        encodeElement(descriptor, index);
        encodeSerializableValue(serializer, value);
    }

    /** An encoder of the one value of element index (an inline class's content). */
    default WriterBuffer encodeInlineElement(Descriptor descriptor, int index) {
        encodeElement(descriptor, index);
        return this;
    }

    default void encodeNullableSerializableElement(Descriptor descriptor, int index, KSerializer serializer, Object value) {
        encodeElement(descriptor, index);
        if (value == null) {
            encodeNull();
        } else {
            encodeSerializableValue(serializer, value);
        }
    }

    default void writeBoolean(boolean value) {
        encodeBoolean(value);
    }

    default void writeLong(long value) {
        encodeLong(value);
    }

    // The names below are the same operations as some chat serializers call them.

    default WriterBuffer begin(Descriptor descriptor) {
        return beginStructure(descriptor);
    }

    default void end(Descriptor descriptor) {
        endStructure(descriptor);
    }

    default boolean encodesDefaults(Descriptor descriptor) {
        return shouldEncodeElementDefault(descriptor);
    }

    default boolean shouldEncodeDefault(Descriptor descriptor) {
        return shouldEncodeElementDefault(descriptor);
    }

    default boolean shouldEncodeDefaults(Descriptor descriptor) {
        return shouldEncodeElementDefault(descriptor);
    }

    default void writeIntElement(int index, int value, Descriptor descriptor) {
        encodeIntElement(index, value, descriptor);
    }

    default void writeString(Descriptor descriptor, int index, String value) {
        encodeStringElement(descriptor, index, value);
    }

    default void writeElementTag(Descriptor descriptor, int index) {
        encodeElement(descriptor, index);
    }

    default void beginElement(Descriptor descriptor, int index) {
        encodeElement(descriptor, index);
    }

    default void writeByte(byte value) {
        encodeByte(value);
    }

    default WriterBuffer writeField(Descriptor descriptor, int index) {
        return encodeInlineElement(descriptor, index);
    }
}
