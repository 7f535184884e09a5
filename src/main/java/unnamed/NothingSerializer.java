/*
 * Serializer for a type that has no values. Its descriptor is the shared NothingDescriptor, while
 * serialize and deserialize each throw NothingException, so any read or write through it fails.
 */
package unnamed;

public final class NothingSerializer implements KSerializer {
    public static final NothingSerializer INSTANCE;
    public static final NothingDescriptor descriptor;

    static {
        NothingSerializer m = new NothingSerializer();
        INSTANCE = m;
        descriptor = NothingDescriptor.INSTANCE;
    }

    @Override
    public Object deserialize(Decoder input) {
        throw new NothingException("'kotlin.Nothing' does not have instances");
    }

    @Override
    public Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(WriterBuffer encoder, Object value) {
        throw new NothingException("'kotlin.Nothing' cannot be serialized");
    }
}
