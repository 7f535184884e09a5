/*
 * Serializes a ByteArrayMessage as one byte per indexed field, through the element coder given to
 * the superclass. For reading, it converts between that message and a growable UByteArrayBuilder.
 */
package unnamed;

public final class ByteArrayCoder extends PrimitiveArraySerializer {
    public static final ByteArrayCoder INSTANCE;

    public ByteArrayCoder(SerializerMarker serializer) {
        super(serializer);
    }

    @Override
    public final int getSerializedSize(Object message) {
        return ((ByteArrayMessage)message).bytes.length;
    }

    @Override
    public final void readInto(ReaderBuffer reader, int index, Object builder) {
        UByteArrayBuilder bb = (UByteArrayBuilder)builder;
        bb.getClass();
        // Reads the byte for field index, then appends it at the builder's size. The store needs a
        // slot at buffer[size], and size advances only after the store succeeds.
        byte value = reader.readField(this.descriptor, index).readByte();
        Counter.increment(bb);
        byte[] buffer = bb.buffer;
        int position = bb.size;
        buffer[position] = value;
        bb.size = position + 1;
    }

    @Override
    public final Object toBuilder(Object message) {
        byte[] bytes = ((ByteArrayMessage)message).bytes;
        UByteArrayBuilder builder = new UByteArrayBuilder();
        builder.buffer = bytes;
        builder.size = bytes.length;
        // The builder takes the message's own array with size set at its end, so appended bytes
        // follow the existing ones.
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object getDefaultInstance() {
        // Each call returns a message built on a new empty array.
        byte[] empty = new byte[0];
        return new ByteArrayMessage(empty);
    }

    @Override
    public final void writeTo(WriterBuffer writer, Object message, int index) {
        byte[] bytes = ((ByteArrayMessage)message).bytes;
        writer.getClass();

        // index is the count of bytes written: 3 writes bytes[0] to bytes[2] into fields 0 to 2, 0
        // writes none, and a count past the array's length throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < index; ++i) {
            writer.writeField(this.descriptor, i).writeByte(bytes[i]);
        }
    }

    static {
        INSTANCE = new ByteArrayCoder(ByteElementCoder.INSTANCE);
    }
}
