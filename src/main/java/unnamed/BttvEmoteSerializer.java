/*
 * Converts BttvEmote values to and from an encoded two-field structure through one shared
 * INSTANCE. The static block builds the descriptor with "id" as element 0 and "code" as element 1.
 * deserialize and serialize both address elements by those indices, and children returns one
 * string serializer per element in the same order.
 */
package unnamed;

public final class BttvEmoteSerializer implements NestedSerializer {
    /**
     * Built once in the static block; the element order set there fixes the indices that
     * deserialize and serialize use.
     */
    private static final Descriptor descriptor;

    public static final BttvEmoteSerializer INSTANCE;

    static {
        // INSTANCE is assigned first because the GeneratedSerialDescriptor constructor receives
        // the serializer itself.
        BttvEmoteSerializer localEmotesSerializer = INSTANCE = new BttvEmoteSerializer();
        GeneratedSerialDescriptor serialDescriptor = new GeneratedSerialDescriptor("app.brix.streaming.chat.BttvEmote", localEmotesSerializer, 2);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("code", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Descriptor descriptor = BttvEmoteSerializer.descriptor;
        ReaderBuffer reader = decoder.decodeObject(descriptor);
        boolean flag = true;
        String id = null;
        String code = null;
        // bit mask of the elements read so far
        int seen = 0;
        // Indices are read until the decoder returns -1, so elements may arrive in any order. Each
        // element read sets its bit in seen (id 1, code 2), so reading both gives 3. An element
        // absent from the input leaves its value null and its bit clear, and both values and seen
        // go to the BttvEmote constructor.
        while(flag) {
            int index = reader.decodeElementIndex(descriptor);
            switch(index) {
                case -1: {
                    flag = false;
                    break;
                }
                case 0: {
                    id = reader.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                }
                case 1: {
                    code = reader.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                }
                // Any other index goes to ThrowHelpers.unknownIndex, and no object is built.
                default: {
                    ThrowHelpers.unknownIndex(index);
                    return null;
                }
            }
        }
        // endStructure runs only after index -1, so the reader finishes the object before the
        // value is built.
        reader.endStructure(descriptor);
        return new BttvEmote(id, seen, code);
    }

    @Override
    public final KSerializer[] children() {
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        // One StringSerializer instance serves both elements, matching descriptor indices 0 and 1.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Descriptor getDescriptor() {
        return BttvEmoteSerializer.descriptor;
    }

    @Override
    public final void serialize(WriterBuffer encoder, Object value) {
        BttvEmote emote = (BttvEmote)value;
        // Calling getClass() on the cast value throws NullPointerException for a null value before
        // beginStructure writes anything.
        emote.getClass();
        Descriptor descriptor = BttvEmoteSerializer.descriptor;
        WriterBuffer structure = encoder.beginStructure(descriptor);
        structure.encodeStringElement(descriptor, 0, emote.id);
        structure.encodeStringElement(descriptor, 1, emote.code);
        structure.endStructure(descriptor);
    }
}
