package unnamed;

/**
 * Base of the serializers of primitive arrays (byte[], char[], ...): the array is written as a list
 * of its elements and read back through a growable builder (a {@link Counter}).
 *
 * Subclasses give each hook under one of its names; the other names of the same hook lead to it
 * (the names form a ring, so a subclass must override one of each).
 */
public abstract class PrimitiveArraySerializer implements KSerializer {
    public final Descriptor descriptor;

    protected PrimitiveArraySerializer(SerializerMarker elementSerializer) {
        this.descriptor = new ArrayDescriptor(((KSerializer) elementSerializer).getDescriptor());
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Counter builder = (Counter) toBuilder(empty());
        ReaderBuffer reader = decoder.decodeObject(descriptor);
        for (int index = reader.decodeElementIndex(descriptor); index != -1; index = reader.decodeElementIndex(descriptor)) {
            readElement(reader, index, builder);
        }
        reader.endStructure(descriptor);
        return builder.getValue();
    }

    @Override
    public final void serialize(WriterBuffer encoder, Object value) {
        int size = getSize(value);
        WriterBuffer writer = encoder.beginCollection(descriptor, size);
        writeContent(writer, value, size);
        writer.endStructure(descriptor);
    }

    /** The number of elements of the array. */
    public int getSize(Object array) {
        return sizeOf(array);
    }

    public int sizeOf(Object array) {
        return getSerializedSize(array);
    }

    public int getSerializedSize(Object array) {
        return getSize(array);
    }

    /** Reads element index and appends it to the builder. */
    public void readElement(ReaderBuffer reader, int index, Object builder) {
        writeElement(reader, index, builder);
    }

    public void writeElement(ReaderBuffer reader, int index, Object builder) {
        readInto(reader, index, builder);
    }

    public void readInto(ReaderBuffer reader, int index, Object builder) {
        readElement(reader, index, builder);
    }

    /** A builder holding the array's elements, to append to. */
    public Object toBuilder(Object array) {
        return wrapBytes(array);
    }

    public Object wrapBytes(Object array) {
        return toBuilder(array);
    }

    /** An empty array. */
    public Object empty() {
        return newEmpty();
    }

    public Object newEmpty() {
        return getDefaultInstance();
    }

    public Object getDefaultInstance() {
        return empty();
    }

    /** Writes the first size elements, each as an element of the list. */
    public void writeContent(WriterBuffer writer, Object array, int size) {
        writeAll(writer, array, size);
    }

    public void writeAll(WriterBuffer writer, Object array, int size) {
        writeTo(writer, array, size);
    }

    public void writeTo(WriterBuffer writer, Object array, int size) {
        writeContent(writer, array, size);
    }
}
