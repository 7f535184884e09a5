/*
 * Converts SharedConfig values to and from a three-element structure. Two elements are lists whose
 * serializers come from SharedConfig.CHILD_SERIALIZERS, and the third is an optional
 * QuickButtonConfig handled by its own generated serializer. deserialize reads elements in any
 * order and passes the collected values, plus a bitmask of those seen, to the constructor.
 * serialize writes each element only when it differs from the value it is checked against or the
 * output asks for defaults. children supplies the per-index serializers in descriptor order.
 */
package app.brix.core;

import java.util.List;

import unnamed.Decoder;
import unnamed.Descriptor;
import unnamed.GeneratedSerialDescriptor;
import unnamed.KSerializer;
import unnamed.Lazy;
import unnamed.ThrowHelpers;
import unnamed.NestedSerializer;
import unnamed.ObjectsUtil;
import app.brix.core.QuickButtonConfig;
import unnamed.ReaderBuffer;
import unnamed.Serializable;
import unnamed.SharedConfig;
import unnamed.UnitObject;
import unnamed.WriterBuffer;
import unnamed.DelayUtil;

@Serializable
public final class SharedConfig$$serializer implements NestedSerializer {
    public static final SharedConfig$$serializer INSTANCE;
    private static final Descriptor descriptor;

    static {
        SharedConfig$$serializer instance = new SharedConfig$$serializer();
        INSTANCE = instance;
        // 3 must equal the number of addElement calls. All three elements are flagged true, and
        // serialize writes each one conditionally.
        GeneratedSerialDescriptor gen = new GeneratedSerialDescriptor("app.brix.core.SharedConfig", instance, 3);

        gen.addElement("streamProfiles", true);
        gen.addElement("serverProfiles", true);
        gen.addElement("quickButtons", true);

        descriptor = (Descriptor) gen;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Descriptor descriptor = SharedConfig$$serializer.descriptor;
        ReaderBuffer reader = decoder.decodeObject(descriptor);
        // Slots 0 and 1 supply the two list serializers. quickButtons uses
        // QuickButtonConfig$$serializer directly instead of this array.
        Lazy[] childSerializers = SharedConfig.CHILD_SERIALIZERS;
        boolean reading = true;
        // bit n of seen marks element n as read
        int seen = 0;
        // Missing elements stay null. An input containing none of the three yields seen = 0 and
        // three nulls.
        List streamProfiles = null;
        List serverProfiles = null;
        QuickButtonConfig quickButtons = null;

        while (reading) {
            int index = reader.decodeElementIndex(descriptor);
            switch (index)
            {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The list read so far, null at first, is passed as the previous value for
                    // this element.
                    streamProfiles = (List) reader.decodeSerializableElement(descriptor, 0, (KSerializer) childSerializers[0].getValue(), streamProfiles);
                    seen |= 1;
                    break;
                case 1:
                    serverProfiles = (List) reader.decodeSerializableElement(descriptor, 1, (KSerializer) childSerializers[1].getValue(), serverProfiles);
                    seen |= 2;
                    break;
                case 2:
                    // quickButtons alone is read through the nullable path, matching its nullable
                    // wrapper in children.
                    quickButtons = (QuickButtonConfig) reader.decodeNullableSerializableElement(descriptor, 2, QuickButtonConfig$$serializer.INSTANCE, quickButtons);
                    seen |= 4;
                    break;
                default:
                    // Any index outside 0..2 goes to throwUnknownIndex; the null return is reached
                    // only if that call returns normally.
                    ThrowHelpers.throwUnknownIndex(index);
                    return null;
            }
        }
        reader.endStructure(descriptor);
        return new SharedConfig(seen, streamProfiles, serverProfiles, quickButtons);
    }

    @Override
    public KSerializer[] children() {
        Lazy[] childSerializers = SharedConfig.CHILD_SERIALIZERS;
        return new KSerializer[]{
                (KSerializer)((KSerializer)childSerializers[0].getValue()),
                (KSerializer)((KSerializer)childSerializers[1].getValue()),
                DelayUtil.nullable((KSerializer)QuickButtonConfig$$serializer.INSTANCE)
        };
    }

    @Override
    public Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(WriterBuffer encoder, Object value) {
        SharedConfig config = (SharedConfig)value;
        QuickButtonConfig quickButtons = config.quickButtons;
        List serverProfiles = config.serverProfiles;
        List streamProfiles = config.streamProfiles;
        Descriptor descriptor = SharedConfig$$serializer.descriptor;
        WriterBuffer output = encoder.beginStructure(descriptor);
        Lazy[] childSerializers = SharedConfig.CHILD_SERIALIZERS;
        // Only the first check uses this stored answer; the other two call
        // shouldEncodeElementDefault again.
        boolean encodeDefaults = output.shouldEncodeElementDefault(descriptor);
        UnitObject emptyList = UnitObject.EMPTY_LIST;

        // elements still holding their default value are only written when the format asks for defaults
        if (encodeDefaults || !ObjectsUtil.areEqual(streamProfiles, emptyList)) {
            output.encodeSerializableElement(descriptor, 0, (KSerializer)childSerializers[0].getValue(), streamProfiles);
        }

        if (output.shouldEncodeElementDefault(descriptor) || !ObjectsUtil.areEqual(serverProfiles, emptyList)) {
            output.encodeSerializableElement(descriptor, 1, (KSerializer)childSerializers[1].getValue(), serverProfiles);
        }

        // quickButtons is skipped only when null; any non-null value goes through the nullable
        // write.
        if (output.shouldEncodeElementDefault(descriptor) || quickButtons != null) {
            output.encodeNullableSerializableElement(descriptor, 2, QuickButtonConfig$$serializer.INSTANCE, quickButtons);
        }

        output.endStructure(descriptor);
    }
}
