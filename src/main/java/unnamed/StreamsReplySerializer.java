/*
 * Reads and writes a StreamsReply that has a single optional element, data, holding a list.
 * Decoding loops over element indexes until the end marker, records in a bitmask whether data was
 * seen, and passes that mask to the StreamsReply constructor. Encoding writes data unless it
 * matches the default and the format skips defaults.
 */
package unnamed;

import java.util.List;

public final class StreamsReplySerializer implements NestedSerializer {
    public static final StreamsReplySerializer INSTANCE = new StreamsReplySerializer();
    private static final Descriptor descriptor;

    static {
        GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("app.brix.streaming.twitch.StreamsReply", INSTANCE, 1);
        // The true flag marks data as optional, so input without it still decodes.
        generatedSerialDescriptor.addElement("data", true);
        descriptor = generatedSerialDescriptor;
    }

    @Override // unnamed.KSerializer
    public final Object deserialize(Decoder decoder) {
        Descriptor descriptor2 = descriptor;
        ReaderBuffer readerBuffer = decoder.beginStructure(descriptor2);
        // Child serializers are lazy, and slot 0 holds the serializer for the data list.
        Lazy[] lazyArr = StreamsReply.childSerializers;
        int running = 1;
        int seen = 0;
        List list = null;
        while (running != 0) {
            // Each pass reads one element index, and -1 ends the loop. Index 0 is decoded with the
            // previous list passed as the prior value.
            int index = readerBuffer.decodeElementIndex(descriptor2);
            if (index != -1) {
                if (index == 0) {
                    list = (List) readerBuffer.decodeSerializableElement(descriptor2, 0, (KSerializer) lazyArr[0].getValue(), list);
                    // Sets bit 1 of the presence mask: input containing data yields 1, input
                    // without it yields 0.
                    seen = 1;
                    continue;
                }
                // Any index other than 0 or -1 goes to the error helper.
                ThrowHelpers.throwUnknownIndex(index);
                return null;
            }
            running = 0;
        }
        readerBuffer.endStructure(descriptor2);
        return new StreamsReply(seen, list);
    }

    @Override // unnamed.NestedSerializer
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) StreamsReply.childSerializers[0].getValue()};
    }

    @Override // unnamed.KSerializer
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.KSerializer
    public final void serialize(WriterBuffer writerBuffer, Object obj) {
        StreamsReply streamsReply = (StreamsReply) obj;
        streamsReply.getClass();
        List list = streamsReply.data;
        Descriptor descriptor2 = descriptor;
        WriterBuffer structure = writerBuffer.beginStructure(descriptor2);
        Lazy[] lazyArr = StreamsReply.childSerializers;
        // data is written when the format asks for defaults or when it differs from the value it
        // is compared against here.
        if (structure.shouldEncodeElementDefault(descriptor2) || !ObjectsUtil.areEqual(list, UnitObject.INSTANCE)) {
            structure.encodeSerializableElement(descriptor2, 0, (KSerializer) lazyArr[0].getValue(), list);
        }
        structure.endStructure(descriptor2);
    }
}
