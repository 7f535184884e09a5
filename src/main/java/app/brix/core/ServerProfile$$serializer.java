/*
 * Converts ServerProfile values to and from a structured encoding of nine named elements, using
 * one shared instance and a descriptor built once in the static block. The order of the addElement
 * calls fixes the indexes that deserialize switches on, that children lists serializers by and
 * that serialize writes under. id, name and type are always written. The other six are skipped
 * when they hold the value each is checked against, unless the output asks for defaults. The
 * reader accepts any subset of elements in any order and records what it saw in a bitmask for the
 * constructor.
 */
package app.brix.core;

import unnamed.BooleanSerializer;
import unnamed.Decoder;
import unnamed.Descriptor;
import unnamed.DelayUtil;
import unnamed.GeneratedSerialDescriptor;
import unnamed.IntSerializer;
import unnamed.KSerializer;
import unnamed.Lazy;
import unnamed.ThrowHelpers;
import unnamed.NestedSerializer;
import unnamed.ObjectsUtil;
import unnamed.ReaderBuffer;
import unnamed.Serializable;
import app.brix.core.ServerProfile;
import unnamed.ServerType;
import unnamed.StringSerializer;
import unnamed.WriterBuffer;

@Serializable
public final class ServerProfile$$serializer implements NestedSerializer {
    public static final ServerProfile$$serializer INSTANCE;
    private static final Descriptor descriptor;

    static {
        ServerProfile$$serializer instance = new ServerProfile$$serializer();
        INSTANCE = instance;
        // 9 is the element count and must equal the number of addElement calls below.
        GeneratedSerialDescriptor gen = new GeneratedSerialDescriptor("app.brix.core.ServerProfile", instance, 9);

        // The three false flags mark the elements serialize writes unconditionally. The six
        // flagged true are exactly the ones it writes conditionally.
        gen.addElement("id", false);
        gen.addElement("name", false);
        gen.addElement("type", false);
        gen.addElement("url", true);
        gen.addElement("baseUrl", true);
        gen.addElement("streamId", true);
        gen.addElement("latencyMs", true);
        gen.addElement("preferIpv4", true);
        gen.addElement("enabled", true);

        descriptor = (Descriptor) gen;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Descriptor descriptor = ServerProfile$$serializer.descriptor;
        ReaderBuffer reader = decoder.decodeObject(descriptor);
        // Only slot 2, the serializer for type, is taken from this array.
        Lazy[] childSerializers = ServerProfile.DESCRIPTORS;
        boolean reading = true;
        // bit n of seen marks element n as read
        int seen = 0;
        // Placeholders for elements missing from the input. A missing latencyMs stays 0 here,
        // while serialize checks it against 2000.
        int latencyMs = 0;
        boolean preferIpv4 = false;
        boolean enabled = false;
        String id = null;
        String name = null;
        ServerType type = null;
        String url = null;
        String baseUrl = null;
        String streamId = null;
        while (reading) {
            // Returns the next element's index, or -1 when the object ends, so fields may come in
            // any order. A repeated index overwrites the value and sets the same bit again.
            int index = reader.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = reader.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    name = reader.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    // The current type, null until first read, is passed as the previous value,
                    // and the result is cast to ServerType.
                    type = (ServerType) reader.decodeSerializableElement(descriptor, 2, (KSerializer) childSerializers[2].getValue(), type);
                    seen |= 4;
                    break;
                case 3:
                    // url alone goes through the nullable decode path. This matches the nullable
                    // wrapper children puts at slot 3 and the nullable write in serialize.
                    url = (String) reader.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, url);
                    seen |= 8;
                    break;
                case 4:
                    baseUrl = reader.decodeStringElement(descriptor, 4);
                    seen |= 0x10;
                    break;
                case 5:
                    streamId = reader.decodeStringElement(descriptor, 5);
                    seen |= 0x20;
                    break;
                case 6:
                    latencyMs = reader.decodeIntElement(descriptor, 6);
                    seen |= 0x40;
                    break;
                case 7:
                    preferIpv4 = reader.decodeBooleanElement(descriptor, 7);
                    seen |= 0x80;
                    break;
                case 8:
                    enabled = reader.decodeBooleanElement(descriptor, 8);
                    seen |= 0x100;
                    break;
                default:
                    // Any index outside 0..8 goes to throwUnknownIndex; the null return is reached
                    // only if that call returns normally.
                    ThrowHelpers.throwUnknownIndex(index);
                    return null;
            }
        }
        reader.endStructure(descriptor);
        // For example, an input holding id, name, type and enabled sets bits 0, 1, 2 and 8, so
        // seen = 0x107.
        return new ServerProfile(seen, id, name, type, url, baseUrl, streamId, latencyMs, preferIpv4, enabled);
    }

    @Override
    public KSerializer[] children() {
        Lazy[] childSerializers = ServerProfile.DESCRIPTORS;
        // One serializer per element in descriptor order. url at slot 3 is wrapped by
        // DelayUtil.nullable to match its nullable read and write.
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                     StringSerializer.INSTANCE,
                        (KSerializer)((KSerializer)childSerializers[2].getValue()),
                        DelayUtil.nullable((KSerializer)StringSerializer.INSTANCE),
                        StringSerializer.INSTANCE,
                        StringSerializer.INSTANCE,
                        IntSerializer.INSTANCE,
                        (KSerializer)BooleanSerializer.instance,
                        (KSerializer)BooleanSerializer.instance
        };
    }

    @Override
    public Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(WriterBuffer encoder, Object value) {
        ServerProfile profile = (ServerProfile)value;
        Descriptor descriptor = ServerProfile$$serializer.descriptor;
        WriterBuffer output = encoder.beginStructure(descriptor);
        Lazy[] childSerializers = ServerProfile.DESCRIPTORS;
        String id = profile.id;
        boolean enabled = profile.enabled;
        boolean preferIpv4 = profile.preferIpv4;
        int latencyMs = profile.latencyMs;
        String streamId = profile.streamId;
        String baseUrl = profile.baseUrl;
        String url = profile.url;
        // id, name and type are written first and with no default check, so every output carries
        // them.
        output.encodeStringElement(descriptor, 0, id);
        output.encodeStringElement(descriptor, 1, profile.name);
        output.encodeSerializableElement(descriptor, 2, (KSerializer)childSerializers[2].getValue(), profile.type);

        // elements still holding their default value are only written when the format asks for defaults
        if (output.shouldEncodeElementDefault(descriptor) || url != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, url);
        }

        // baseUrl and streamId are each skipped only when equal to "".
        if (output.shouldEncodeElementDefault(descriptor) || !ObjectsUtil.areEqual(baseUrl, "")) {
            output.encodeStringElement(descriptor, 4, baseUrl);
        }

        if (output.shouldEncodeElementDefault(descriptor) || !ObjectsUtil.areEqual(streamId, "")) {
            output.encodeStringElement(descriptor, 5, streamId);
        }

        // latencyMs is skipped only at exactly 2000. This encodeIntElement takes the index first
        // and the descriptor last, unlike the other encode calls here.
        if (output.shouldEncodeElementDefault(descriptor) || latencyMs != 2000) {
            output.encodeIntElement(6, latencyMs, descriptor);
        }

        // preferIpv4 is checked against false and enabled against true, so only true and only
        // false are written, respectively.
        if (output.shouldEncodeElementDefault(descriptor) || preferIpv4) {
            output.encodeBooleanElement(descriptor, 7, preferIpv4);
        }

        if (output.shouldEncodeElementDefault(descriptor) || !enabled) {
            output.encodeBooleanElement(descriptor, 8, enabled);
        }

        // Closes the structure opened by beginStructure.
        output.endStructure(descriptor);
    }
}
