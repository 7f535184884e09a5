/*
 * Serializes byte arrays element by element for the primitive-array serializer base. writeAll
 * emits an index tag and then the byte for each element. When reading, writeElement appends one
 * byte per call to a ByteArrayBuilder, and wrapBytes and newEmpty supply the starting containers.
 */
package unnamed;

public final class ByteArraySerializer extends PrimitiveArraySerializer {
    public static final ByteArraySerializer INSTANCE = new ByteArraySerializer(Primitives.BYTE);

    @Override
    public final int sizeOf(Object obj) {
        byte[] bytes = (byte[]) obj;
        bytes.getClass();
        return bytes.length;
    }

    @Override
    public final void writeElement(ReaderBuffer readerBuffer, int index, Object obj) {
        ByteArrayBuilder builder = (ByteArrayBuilder) obj;
        builder.getClass();
        byte readByte = readerBuffer.readByte(descriptor, index);
        // Capacity is ensured before indexing so data[length] is in bounds. Length is bumped first
        // and the byte is stored at its old value, so length 3 stores at index 3 and leaves length
        // 4.
        ArrayBuilderBase.ensureCapacityDefault(builder);
        byte[] data = builder.data;
        int length = builder.length;
        builder.length = length + 1;
        data[length] = readByte;
    }

    @Override
    public final Object wrapBytes(Object obj) {
        byte[] bytes = (byte[]) obj;
        bytes.getClass();
        ByteArrayBuilder builder = new ByteArrayBuilder();
        // The builder takes this array as its storage and starts at its full length, so later
        // appends go after the existing bytes.
        builder.data = bytes;
        builder.length = bytes.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object newEmpty() {
        return new byte[0];
    }

    @Override
    public final void writeAll(WriterBuffer writerBuffer, Object obj, int size) {
        byte[] bytes = (byte[]) obj;
        writerBuffer.getClass();
        bytes.getClass();
        // Only the first size bytes are written, so size must not exceed the array length.
        for (int index = 0; index < size; index++) {
            byte value = bytes[index];
            writerBuffer.writeElementTag(this.descriptor, index);
            writerBuffer.writeByte(value);
        }
    }

    public ByteArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }
}
