/*
 * Serializes AudioConfigValues under the serial name app.brix.core.AdaptiveBitrateSettings with
 * five elements: enabled, three kilobit-per-second bitrates and an algorithm. The descriptor is
 * built once in the static initializer, and its element order fixes the indices 0 to 4 used by
 * children, deserialize and serialize. deserialize accepts elements in any order and records which
 * ones arrived in a bit mask passed to the constructor. serialize leaves out elements that hold
 * their default value unless the output asks for defaults. The algorithm element is the only one
 * whose serializer is taken from slot 4 of AudioConfigValues' lazy child-serializer cache.
 */
package app.brix.core;

import unnamed.AudioConfigValues;
import unnamed.BooleanSerializer;
import unnamed.Decoder;
import unnamed.Descriptor;
import unnamed.GeneratedSerialDescriptor;
import unnamed.IntSerializer;
import unnamed.KSerializer;
import unnamed.Lazy;
import unnamed.NestedSerializer;
import unnamed.ReaderBuffer;
import unnamed.SerializationErrors;
import unnamed.StreamMode;
import unnamed.SynthesizedDeclaration;
import unnamed.WriterBuffer;

@SynthesizedDeclaration
public final class AdaptiveBitrateSettings$$serializer implements NestedSerializer {
    /**
     * Single shared instance, also registered with the descriptor as its owning serializer.
     */
    public static final AdaptiveBitrateSettings$$serializer INSTANCE = new AdaptiveBitrateSettings$$serializer();
    private static final Descriptor descriptor;

    static {
        // The order of addElement calls defines each element's index, so reordering them breaks
        // every index check below.
        GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("app.brix.core.AdaptiveBitrateSettings", INSTANCE, 5);
        generatedSerialDescriptor.addElement("enabled", true);
        generatedSerialDescriptor.addElement("targetBitrateKbps", true);
        generatedSerialDescriptor.addElement("minimumBitrateKbps", true);
        generatedSerialDescriptor.addElement("initialBitrateKbps", true);
        generatedSerialDescriptor.addElement("algorithm", true);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] children() {
        Lazy[] childSerializers = AudioConfigValues.$cachedChildSerializers;
        return new KSerializer[]{BooleanSerializer.instance, IntSerializer.instance, IntSerializer.instance,
                IntSerializer.instance, (KSerializer) childSerializers[4].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Descriptor descriptor2 = getDescriptor();
        ReaderBuffer reader = decoder.decodeObject(descriptor2);
        Lazy[] childSerializers = AudioConfigValues.$cachedChildSerializers;
        int more = 1;
        // One bit per element that was present in the input
        int bitMask = 0;
        boolean enabled = false;
        int targetBitrateKbps = 0;
        int minimumBitrateKbps = 0;
        int initialBitrateKbps = 0;
        StreamMode algorithm = null;
        // Elements may arrive in any order; a repeated index simply overwrites the earlier value
        // and sets the same bit again.
        while (more != 0) {
            int index = reader.decodeElementIndex(descriptor2);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    // An unrecognized index is reported and null is returned
                                    // without calling endStructure.
                                    SerializationErrors.reportUnknownIndex(index);
                                    return null;
                                }
                                // The value already read, or null, is passed along with the
                                // element serializer.
                                algorithm = (StreamMode) reader.decodeSerializableElement(descriptor2, 4, (KSerializer) childSerializers[4].getValue(), algorithm);
                                bitMask |= 16;
                            } else {
                                initialBitrateKbps = reader.decodeIntElement(descriptor2, 3);
                                bitMask |= 8;
                            }
                        } else {
                            minimumBitrateKbps = reader.decodeIntElement(descriptor2, 2);
                            bitMask |= 4;
                        }
                    } else {
                        targetBitrateKbps = reader.decodeIntElement(descriptor2, 1);
                        bitMask |= 2;
                    }
                } else {
                    enabled = reader.decodeBooleanElement(descriptor2, 0);
                    bitMask |= 1;
                }
            } else {
                more = 0;
            }
        }
        reader.endStructure(descriptor2);
        // Absent elements arrive as false, 0 or null with their bit clear; for example, input
        // holding only targetBitrateKbps 4000 yields mask 2, and enabled plus algorithm yields 1 |
        // 16 = 17.
        return new AudioConfigValues(bitMask, enabled, targetBitrateKbps, minimumBitrateKbps, initialBitrateKbps, algorithm);
    }

    @Override
    public final void serialize(WriterBuffer encoder, Object value) {
        AudioConfigValues adaptiveBitrateSettings = (AudioConfigValues) value;
        Descriptor descriptor2 = getDescriptor();
        WriterBuffer output = encoder.beginStructure(descriptor2);
        Lazy[] childSerializers = AudioConfigValues.$cachedChildSerializers;
        // Elements holding their default value are written only when the format asks for defaults
        if (output.shouldEncodeElementDefault(descriptor2) || adaptiveBitrateSettings.enabled) {
            output.encodeBooleanElement(descriptor2, 0, adaptiveBitrateSettings.enabled);
        }
        if (output.shouldEncodeElementDefault(descriptor2) || adaptiveBitrateSettings.targetBitrateKbps != 6000) {
            output.encodeIntElement(1, adaptiveBitrateSettings.targetBitrateKbps, descriptor2);
        }
        if (output.shouldEncodeElementDefault(descriptor2) || adaptiveBitrateSettings.minimumBitrateKbps != 1000) {
            output.encodeIntElement(2, adaptiveBitrateSettings.minimumBitrateKbps, descriptor2);
        }
        if (output.shouldEncodeElementDefault(descriptor2) || adaptiveBitrateSettings.initialBitrateKbps != 2500) {
            output.encodeIntElement(3, adaptiveBitrateSettings.initialBitrateKbps, descriptor2);
        }
        if (output.shouldEncodeElementDefault(descriptor2) || adaptiveBitrateSettings.algorithm != StreamMode.BELABOX) {
            output.encodeSerializableElement(descriptor2, 4, (KSerializer) childSerializers[4].getValue(), adaptiveBitrateSettings.algorithm);
        }
        // Closes the structure opened by beginStructure even when no element was written.
        output.endStructure(descriptor2);
    }
}
