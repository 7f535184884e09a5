/*
 * Serializes AdvancedSettings as two boolean elements, recordStream at index 0 and debugLog at
 * index 1. deserialize reads them in any order into locals and passes a presence bit mask to the
 * constructor, and serialize writes a flag only when it is true or the output asks for defaults.
 */
package app.brix.core;

import unnamed.AdvancedSettings;
import unnamed.BooleanSerializer;
import unnamed.Decoder;
import unnamed.Descriptor;
import unnamed.GeneratedSerialDescriptor;
import unnamed.KSerializer;
import unnamed.NestedSerializer;
import unnamed.ReaderBuffer;
import unnamed.SerializationErrors;
import unnamed.SynthesizedDeclaration;
import unnamed.WriterBuffer;

@SynthesizedDeclaration
public final class AdvancedSettings$$serializer implements NestedSerializer {
    /**
     * Single shared instance, also registered with the descriptor as its owning serializer.
     */
    public static final AdvancedSettings$$serializer INSTANCE = new AdvancedSettings$$serializer();
    private static final Descriptor descriptor;

    static {
        // The two addElement calls fix recordStream at index 0 and debugLog at index 1, matching
        // the checks in deserialize and serialize.
        GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("app.brix.core.AdvancedSettings", INSTANCE, 2);
        generatedSerialDescriptor.addElement("recordStream", true);
        generatedSerialDescriptor.addElement("debugLog", true);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] children() {
        KSerializer[] serializers = new KSerializer[2];
        // Both slots share the one boolean serializer, in descriptor index order.
        serializers[1] = serializers[0] = BooleanSerializer.instance;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Descriptor descriptor2 = getDescriptor();
        ReaderBuffer reader = decoder.decodeObject(descriptor2);
        int more = 1;
        // One bit per element that was present in the input
        int bitMask = 0;
        boolean recordStream = false;
        boolean debugLog = false;
        // Loops until the reader returns -1; elements may come in either order.
        while (more != 0) {
            int index = reader.decodeElementIndex(descriptor2);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Any index other than 0 or 1 is reported and null is returned before
                        // endStructure.
                        SerializationErrors.reportUnknownIndex(index);
                        return null;
                    }
                    debugLog = reader.decodeBooleanElement(descriptor2, 1);
                    bitMask |= 2;
                } else {
                    recordStream = reader.decodeBooleanElement(descriptor2, 0);
                    bitMask |= 1;
                }
            } else {
                more = 0;
            }
        }
        reader.endStructure(descriptor2);
        // The mask tells the constructor which flags were present; only debugLog gives 2, both
        // give 3, and an empty object gives 0 with both flags false.
        return new AdvancedSettings(bitMask, recordStream, debugLog);
    }

    @Override
    public final void serialize(WriterBuffer encoder, Object value) {
        AdvancedSettings advancedSettings = (AdvancedSettings) value;
        Descriptor descriptor2 = getDescriptor();
        WriterBuffer output = encoder.beginStructure(descriptor2);
        // Elements holding their default value are written only when the format asks for defaults
        if (output.shouldEncodeElementDefault(descriptor2) || advancedSettings.recordStream) {
            output.encodeBooleanElement(descriptor2, 0, advancedSettings.recordStream);
        }
        if (output.shouldEncodeElementDefault(descriptor2) || advancedSettings.debugLog) {
            output.encodeBooleanElement(descriptor2, 1, advancedSettings.debugLog);
        }
        // Closes the structure even when neither flag was written.
        output.endStructure(descriptor2);
    }
}
