/*
 * Serializes a part with one string field, name, through a descriptor built once in the static
 * block. deserialize reads element indices until -1 and records in a bit mask whether name
 * appeared; serialize writes name unless it equals the empty string and the format skips defaults.
 */
package unnamed;

public final class VkSmilePartSerializer implements NestedSerializer {
    public static final VkSmilePartSerializer INSTANCE;
    private static final Descriptor descriptor;
    @Override
    public final KSerializer[] children() {
        return new KSerializer[] { StringSerializer.INSTANCE };
    }

    static {
        // INSTANCE has to exist first because the descriptor is built with it.
        INSTANCE = new VkSmilePartSerializer();
        final GeneratedSerialDescriptor generated = new GeneratedSerialDescriptor("app.brix.streaming.chat.VkSmilePart", INSTANCE, 1);
        generated.addElement("name", true);
        descriptor = generated;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final Descriptor descriptor = VkSmilePartSerializer.descriptor;
        final ReaderBuffer composite = decoder.decodeObject(descriptor);
        String name = null;
        boolean reading = true;
        // Bit 0 is set once name is read; VkSmilePart receives this mask alongside the value.
        int seen = 0;
        while (reading) {
            final int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    // Any index other than 0 is unknown to this one-element descriptor.
                    ThrowHelpers.throwUnknownIndex(index);
                    return null;
                }
                name = composite.decodeStringElement(descriptor, 0);
                seen = 1;
            }
            else {
                reading = false;
            }
        }
        composite.endStructure(descriptor);
        return new VkSmilePart(seen, name);
    }

    @Override
    public final Descriptor getDescriptor() {
        return VkSmilePartSerializer.descriptor;
    }

    @Override
    public final void serialize(final WriterBuffer encoder, final Object value) {
        final VkSmilePart part = (VkSmilePart)value;
        // getClass fails fast on a null value before any output starts.
        part.getClass();
        final String name = part.name;
        final Descriptor descriptor = VkSmilePartSerializer.descriptor;
        final WriterBuffer composite = encoder.beginStructure(descriptor);
        if (composite.shouldEncodeElementDefault(descriptor) || !ObjectsUtil.areEqual(name, "")) {
            composite.encodeStringElement(descriptor, 0, name);
        }
        composite.endStructure(descriptor);
    }
}
