package unnamed;

public final class StreamDtoSerializer implements NestedSerializer {

    public static final StreamDtoSerializer instance = new StreamDtoSerializer();
    private static final Descriptor descriptor;
    static {
        GeneratedSerialDescriptor generated = new GeneratedSerialDescriptor("app.brix.streaming.twitch.StreamDto", instance, 1);
        generated.addElement("viewer_count", true);
        descriptor = generated;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final Descriptor descriptor = StreamDtoSerializer.descriptor;
        final ReaderBuffer reader = decoder.decodeObject(descriptor);
        boolean reading = true;
        int mask = 0;
        int viewerCount = 0;
        while (reading) {
            int index = reader.nextElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                viewerCount = reader.readIntElement(descriptor, 0);
                // Bit 0 of mask records that viewer_count was present. When it is absent, the
                // count stays 0 and the mask stays 0.
                mask = 1;
            } else {
                // An unknown element index aborts decoding with null.
                ThrowHelpers.invalidIndex(index);
                return null;
            }
        }
        reader.endStructure(descriptor);
        return new StreamDto(mask, viewerCount);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { IntSerializer.instance };
    }

    @Override
    public final Descriptor getDescriptor() {
        return StreamDtoSerializer.descriptor;
    }

    @Override
    public final void serialize(final WriterBuffer encoder, final Object obj) {
        final StreamDto dto = (StreamDto) obj;
        dto.getClass();
        final int viewerCount = dto.viewerCount;
        final Descriptor descriptor = StreamDtoSerializer.descriptor;
        final WriterBuffer composite = encoder.beginStructure(descriptor);
        // A zero count is omitted unless the encoder asks for defaults; decoding restores 0 for
        // it.
        if (composite.shouldEncodeElementDefault(descriptor) || viewerCount != 0) {
            composite.encodeIntElement(0, viewerCount, descriptor);
        }
        composite.endStructure(descriptor);
    }
}
