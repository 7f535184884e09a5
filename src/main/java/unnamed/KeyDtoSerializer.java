/*
 * Reads and writes KeyDto objects that have one optional string field, stream_key, using a
 * descriptor that the static block builds once and that every call reaches through the singleton
 * INSTANCE.
 */
package unnamed;

public final class KeyDtoSerializer implements NestedSerializer {
    private static final Descriptor descriptor;
    public static final KeyDtoSerializer INSTANCE = new KeyDtoSerializer();

    @Override
    public final Object deserialize(Decoder decoder) {
        Descriptor descriptor = KeyDtoSerializer.descriptor;
        ReaderBuffer reader = decoder.decodeObject(descriptor);
        boolean reading = true;
        int seenFields = 0;
        String streamKey = null;
        // Indexes are read until -1; index 0 stores the key and records it as bit 1 of seenFields,
        // and any other index is reported and ends decoding with null.
        while (reading) {
            int index = reader.nextIndex(descriptor);
            if (index != -1) {
                if (index == 0) {
                    streamKey = reader.readString(descriptor, 0);
                    seenFields = 1;
                    continue;
                }
                ThrowHelpers.reportUnknownIndex(index);
                return null;
            }
            reading = false;
        }
        reader.end(descriptor);
        return new KeyDto(seenFields, streamKey);
    }

    @Override
    public final SerializerMarker[] children() {
        return new SerializerMarker[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(WriterBuffer encoder, Object value) {
        KeyDto dto = (KeyDto) value;
        // getClass throws NullPointerException at once on a null value.
        dto.getClass();
        String streamKey = dto.streamKey;
        Descriptor descriptor = KeyDtoSerializer.descriptor;
        WriterBuffer writer = encoder.begin(descriptor);
        // The key is written when the format encodes defaults or when it differs from the default
        // literal; otherwise the field is left out.
        if (writer.encodesDefaults(descriptor) || !Images.equal(streamKey, "")) {
            writer.writeString(descriptor, 0, streamKey);
        }
        writer.end(descriptor);
    }

    static {
        GeneratedSerialDescriptor generated = new GeneratedSerialDescriptor("app.brix.streaming.twitch.KeyDto", INSTANCE, 1);
        generated.addElement("stream_key", true);
        descriptor = generated;
    }
}
