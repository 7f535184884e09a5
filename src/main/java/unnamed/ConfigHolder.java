package unnamed;

import kotlin.Unit;

/**
 * Serializer of kotlin.Unit: an object with no elements. Its descriptor is built on first use
 * (CompositionDefaults kind 10).
 */
public final class ConfigHolder implements KSerializer {
    public static final ConfigHolder INSTANCE = new ConfigHolder();
    private final LazyValue descriptor = ConnectionState2.lazy(LazyMode.PUBLICATION, new CompositionDefaults(this));

    @Override
    public Descriptor getDescriptor() {
        return (Descriptor) descriptor.getValue();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Descriptor descriptor = getDescriptor();
        ReaderBuffer reader = decoder.decodeObject(descriptor);
        int index = reader.decodeElementIndex(descriptor);
        if (index != -1) {
            throw new SerializationException("Unexpected index " + index);
        }
        reader.endStructure(descriptor);
        return Unit.INSTANCE;
    }

    @Override
    public void serialize(WriterBuffer encoder, Object value) {
        Descriptor descriptor = getDescriptor();
        encoder.beginStructure(descriptor).endStructure(descriptor);
    }
}
