/*
 * Converts a VideoConfig to and from an encoded structure of six named elements: five ints and a
 * codec value. The static block records the element names once, and their order sets the indexes
 * used by every method here. deserialize collects the elements present in the input, marks each
 * one in a bit mask and passes the mask with the values to the VideoConfig constructor. serialize
 * leaves out any value equal to its default (1280, 720, 30, 2500, H264, 2) unless the encoder asks
 * for defaults. Slot 4 of VideoConfig.lazySerializers supplies the codec serializer on both paths.
 */
package app.brix.core;

import unnamed.IntSerializer;
import unnamed.KSerializer;
import unnamed.Decoder;
import unnamed.ReaderBuffer;
import unnamed.VideoCodecType;
import unnamed.WriterBuffer;
import unnamed.Descriptor;
import unnamed.NestedSerializer;
import unnamed.Lazy;
import unnamed.ThrowHelpers;
import unnamed.Serializable;
import unnamed.GeneratedSerialDescriptor;
import unnamed.VideoConfig;

@Serializable
public final class VideoSettings$$serializer implements NestedSerializer {
    public static final VideoSettings$$serializer INSTANCE;
    private static final Descriptor descriptor;

    static {
        VideoSettings$$serializer videoSettings$$serializer = new VideoSettings$$serializer();
        INSTANCE = videoSettings$$serializer;
        // The count of 6 must match the addElement calls, the switch cases and the children array.
        GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("app.brix.core.VideoSettings", videoSettings$$serializer, 6);
        // Every element is added with the flag true, which matches deserialize accepting input
        // where any of them is missing.
        generatedSerialDescriptor.addElement("width", true);
        generatedSerialDescriptor.addElement("height", true);
        generatedSerialDescriptor.addElement("fps", true);
        generatedSerialDescriptor.addElement("bitrateKbps", true);
        generatedSerialDescriptor.addElement("codec", true);
        generatedSerialDescriptor.addElement("keyframeIntervalSec", true);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Descriptor serialDescriptor = descriptor;
        ReaderBuffer readBeginStructure = decoder.decodeObject(serialDescriptor);
        Lazy[] serializers = VideoConfig.lazySerializers;

        boolean reading = true;
        // one bit per element that was present in the input
        int seenMask = 0;
        // Absent ints stay 0 and the codec stays null here, not the defaults that serialize
        // compares against. Only seenMask shows whether a value was read, for example 1 | 2 = 3
        // when only width and height were present.
        int keyframeIntervalSec = 0;
        int bitrateKbps = 0;
        int fps = 0;
        int height = 0;
        int width = 0;
        VideoCodecType videoCodecType = null;
        // Reads elements in whatever order the decoder gives them until it returns -1.
        while (reading) {
            int index = readBeginStructure.decodeElementIndex(serialDescriptor);

            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    width = readBeginStructure.decodeIntElement(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    height = readBeginStructure.decodeIntElement(serialDescriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    fps = readBeginStructure.decodeIntElement(serialDescriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    bitrateKbps = readBeginStructure.decodeIntElement(serialDescriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    // The codec is decoded with the serializer from slot 4, and the codec value
                    // read so far is passed as the previous value.
                    videoCodecType = (VideoCodecType) readBeginStructure.decodeSerializableElement(serialDescriptor, 4, (KSerializer) serializers[4].getValue(), videoCodecType);
                    seenMask |= 16;
                    break;
                case 5:
                    keyframeIntervalSec = readBeginStructure.decodeIntElement(serialDescriptor, 5);
                    seenMask |= 32;
                    break;
                // Any index outside 0 to 5 is passed to ThrowHelpers.e. If that call returns, the
                // method returns null instead of a VideoConfig.
                default:
                    ThrowHelpers.e(index);
                    return null;
            }
        }
        // The structure is closed before the VideoConfig is constructed.
        readBeginStructure.endStructure(serialDescriptor);
        return new VideoConfig(seenMask, width, height, fps, bitrateKbps, videoCodecType, keyframeIntervalSec);
    }

    @Override
    public final KSerializer[] children() {
        Lazy[] serializers = VideoConfig.lazySerializers;
        Object[] children = new KSerializer[6];
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        children[0] = intSerializer;
        children[1] = intSerializer;
        children[2] = intSerializer;
        children[3] = intSerializer;
        // Slot 4 must be the same serializer that deserialize and serialize take from
        // VideoConfig.lazySerializers.
        children[4] = serializers[4].getValue();
        children[5] = intSerializer;
        return (KSerializer[]) children;
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(WriterBuffer encoder, Object value) {
        VideoConfig self = (VideoConfig) value;
        // Calling getClass makes a null value fail with a NullPointerException before encoding
        // starts.
        self.getClass();
        int keyframeIntervalSec = self.keyframeIntervalSec;
        VideoCodecType videoCodecType = self.codec;
        int bitrateKbps = self.bitrateKbps;
        int fps = self.fps;
        int height = self.height;
        int width = self.width;
        Descriptor serialDescriptor = descriptor;
        WriterBuffer composite = encoder.beginStructure(serialDescriptor);
        Lazy[] serializers = VideoConfig.lazySerializers;

        // encodeIntElement here takes the index, then the value, then the descriptor, unlike the
        // other encode calls. For example, a width of 1280 is omitted unless defaults are
        // requested.
        if (composite.shouldEncodeElementDefault(serialDescriptor) || width != 1280) {
            composite.encodeIntElement(0, width, serialDescriptor);
        }

        if (composite.shouldEncodeElementDefault(serialDescriptor) || height != 720) {
            composite.encodeIntElement(1, height, serialDescriptor);
        }

        if (composite.shouldEncodeElementDefault(serialDescriptor) || fps != 30) {
            composite.encodeIntElement(2, fps, serialDescriptor);
        }

        if (composite.shouldEncodeElementDefault(serialDescriptor) || bitrateKbps != 2500) {
            composite.encodeIntElement(3, bitrateKbps, serialDescriptor);
        }

        // The codec is compared by identity with VideoCodecType.H264, so only that exact instance
        // counts as the default.
        if (composite.shouldEncodeElementDefault(serialDescriptor) || videoCodecType != VideoCodecType.H264) {
            composite.encodeSerializableElement(serialDescriptor, 4, (KSerializer) serializers[4].getValue(), videoCodecType);
        }

        // A keyframe interval of 2 is treated as the default and skipped in the same way.
        if (composite.shouldEncodeElementDefault(serialDescriptor) || keyframeIntervalSec != 2) {
            composite.encodeIntElement(5, keyframeIntervalSec, serialDescriptor);
        }
        composite.endStructure(serialDescriptor);
    }
}
