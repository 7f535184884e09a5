/*
 * Converts StreamPreset values to and from a six-element structure made of a name and five
 * integers. deserialize reads elements in any order into locals and tracks which ones arrived in a
 * bitmask, which it passes with them to the StreamPreset constructor. serialize always writes the
 * first five elements. It writes audioBitrateKbps only when it differs from 128 or the output asks
 * for defaults. The descriptor built once in the static block fixes the indexes both methods use
 * and the order of children.
 */
package app.brix.core;

import unnamed.Decoder;
import unnamed.Descriptor;
import unnamed.GeneratedSerialDescriptor;
import unnamed.IntSerializer;
import unnamed.KSerializer;
import unnamed.ThrowHelpers;
import unnamed.NestedSerializer;
import unnamed.ReaderBuffer;
import unnamed.Serializable;
import unnamed.StreamPreset;
import unnamed.StringSerializer;
import unnamed.WriterBuffer;

@Serializable
public final class StreamPreset$$serializer implements NestedSerializer {
    public static final StreamPreset$$serializer INSTANCE;
    private static final Descriptor descriptor;

    static {
        StreamPreset$$serializer instance = new StreamPreset$$serializer();
        INSTANCE = instance;
        // 6 is the element count and must equal the number of addElement calls below.
        GeneratedSerialDescriptor gen = new GeneratedSerialDescriptor("app.brix.core.StreamPreset", instance, 6);

        gen.addElement("name", false);
        gen.addElement("width", false);
        gen.addElement("height", false);
        gen.addElement("fps", false);
        gen.addElement("videoBitrateKbps", false);
        // Only audioBitrateKbps is flagged true, matching the one element serialize writes
        // conditionally.
        gen.addElement("audioBitrateKbps", true);

        descriptor = (Descriptor) gen;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Descriptor descriptor = StreamPreset$$serializer.descriptor;
        ReaderBuffer reader = decoder.decodeObject(descriptor);
        boolean reading = true;
        // bit n of seen marks element n as read
        int seen = 0;
        // Missing integers stay 0 here. For example, a missing audioBitrateKbps arrives as 0 with
        // bit 5 of seen clear.
        int width = 0;
        int height = 0;
        int fps = 0;
        int videoBitrateKbps = 0;
        int audioBitrateKbps = 0;
        String name = null;

        while (reading) {
            int index = reader.decodeElementIndex(descriptor);

            switch (index)
            {
                case -1:
                    reading = false;
                    // Each case uses continue, which returns straight to the loop test; clearing
                    // reading is what ends the loop.
                    continue;
                case 0:
                    name = reader.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                case 1:
                    width = reader.decodeIntElement(descriptor, 1);
                    seen |= 2;
                    continue;
                case 2:
                    height = reader.decodeIntElement(descriptor, 2);
                    seen |= 4;
                    continue;
                case 3:
                    fps = reader.decodeIntElement(descriptor, 3);
                    seen |= 8;
                    continue;
                case 4:
                    videoBitrateKbps = reader.decodeIntElement(descriptor, 4);
                    seen |= 0x10;
                    continue;
                case 5:
                    audioBitrateKbps = reader.decodeIntElement(descriptor, 5);
                    seen |= 0x20;
                    continue;
                default:
                    ThrowHelpers.throwUnknownIndex(index);
                    // Any index outside 0..5 goes to throwUnknownIndex; the null return is reached
                    // only if that call returns normally.
                    return null;
            }
        }

        reader.endStructure(descriptor);
        // An input with all six elements gives seen = 0x3F, and one without audioBitrateKbps gives
        // 0x1F.
        return new StreamPreset(seen, name, width, height, fps, videoBitrateKbps, audioBitrateKbps);
    }

    @Override
    public KSerializer[] children() {
        // A single IntSerializer instance fills indexes 1 through 5.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                intSerializer,
                intSerializer,
                intSerializer,
                intSerializer,
                intSerializer
        };
    }

    @Override
    public Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(WriterBuffer encoder, Object value) {
        StreamPreset preset = (StreamPreset)value;
        Descriptor descriptor = StreamPreset$$serializer.descriptor;
        WriterBuffer output = encoder.beginStructure(descriptor);
        String name = preset.name;
        int audioBitrateKbps = preset.audioBitrateKbps;
        output.encodeStringElement(descriptor, 0, name);
        // encodeIntElement takes the index, then the value, then the descriptor. This differs from
        // encodeStringElement just above.
        output.encodeIntElement(1, preset.width, descriptor);

        output.encodeIntElement(2, preset.height, descriptor);
        output.encodeIntElement(3, preset.fps, descriptor);
        output.encodeIntElement(4, preset.videoBitrateKbps, descriptor);
        // the default bitrate is only written when the format asks for defaults
        if (output.shouldEncodeElementDefault(descriptor) || audioBitrateKbps != 128) {
            output.encodeIntElement(5, audioBitrateKbps, descriptor);
        }

        // Closes the structure opened by beginStructure.
        output.endStructure(descriptor);
    }
}
