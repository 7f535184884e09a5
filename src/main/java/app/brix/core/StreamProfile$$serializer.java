/*
 * Converts StreamProfile values to and from a six-element structure. It holds id and name strings,
 * three nested settings objects each handled by its own generated serializer, and a list whose
 * serializer comes from slot 5 of StreamProfile.childSerializers. deserialize accepts the elements
 * in any order and hands their values, with a bitmask of those seen, to the constructor. serialize
 * always writes id and name. It writes the other four only when they differ from freshly built
 * comparison values or the output asks for defaults.
 */
package app.brix.core;

import java.util.List;

import unnamed.AudioSettings;
import unnamed.AudioConfigValues;
import unnamed.Decoder;
import unnamed.Descriptor;
import unnamed.GeneratedSerialDescriptor;
import unnamed.KSerializer;
import unnamed.Lazy;
import unnamed.ThrowHelpers;
import unnamed.NestedSerializer;
import unnamed.ObjectsUtil;
import unnamed.ReaderBuffer;
import unnamed.Serializable;
import unnamed.StreamDefaults;
import app.brix.core.StreamProfile;
import unnamed.StringSerializer;
import unnamed.VideoConfig;
import unnamed.WriterBuffer;

@Serializable
public final class StreamProfile$$serializer implements NestedSerializer {
    public static final StreamProfile$$serializer INSTANCE;
    private static final Descriptor descriptor;

    static {
        StreamProfile$$serializer instance = new StreamProfile$$serializer();
        INSTANCE = instance;
        // 6 is the element count and must equal the number of addElement calls below.
        GeneratedSerialDescriptor gen = new GeneratedSerialDescriptor("app.brix.core.StreamProfile", instance, 6);

        // id and name are flagged false and are the two elements serialize writes unconditionally;
        // the four flagged true are written conditionally.
        gen.addElement("id", false);
        gen.addElement("name", false);
        gen.addElement("video", true);
        gen.addElement("audio", true);
        gen.addElement("adaptiveBitrate", true);
        gen.addElement("srtConnectionPriorities", true);

        descriptor = (Descriptor) gen;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Descriptor descriptor = StreamProfile$$serializer.descriptor;
        ReaderBuffer reader = decoder.decodeObject(descriptor);
        // Only slot 5, for srtConnectionPriorities, is used; the nested objects use their own
        // serializers.
        Lazy[] childSerializers = StreamProfile.childSerializers;
        boolean reading = true;
        // bit n of seen marks element n as read
        int seen = 0;
        // The nested objects and the list stay null when they are missing from the input.
        String id = null;
        String name = null;
        VideoConfig video = null;
        AudioSettings audio = null;
        AudioConfigValues adaptiveBitrate = null;
        List srtConnectionPriorities = null;

        while (reading) {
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
                    // Read through VideoSettings$$serializer and cast to VideoConfig. The current
                    // value, null at first, is passed as the previous one.
                    video = (VideoConfig) reader.decodeSerializableElement(descriptor, 2, VideoSettings$$serializer.INSTANCE, video);
                    seen |= 4;
                    break;
                case 3:
                    audio = (AudioSettings) reader.decodeSerializableElement(descriptor, 3, AudioSettings$$serializer.INSTANCE, audio);
                    seen |= 8;
                    break;
                case 4:
                    // Read through AdaptiveBitrateSettings$$serializer, and the result is held as
                    // AudioConfigValues.
                    adaptiveBitrate = (AudioConfigValues) reader.decodeSerializableElement(descriptor, 4, AdaptiveBitrateSettings$$serializer.INSTANCE, adaptiveBitrate);
                    seen |= 0x10;
                    break;
                case 5:
                    srtConnectionPriorities = (List) reader.decodeSerializableElement(descriptor, 5, (KSerializer) childSerializers[5].getValue(), srtConnectionPriorities);
                    seen |= 0x20;
                    break;
                default:
                    ThrowHelpers.throwUnknownIndex(index);
                    // Any index outside 0..5 goes to throwUnknownIndex; the null return is reached
                    // only if that call returns normally.
                    return null;
            }
        }

        reader.endStructure(descriptor);
        // For example, an input with only id, name and audio gives seen = 1 | 2 | 8 = 0xB.
        return new StreamProfile(seen, id, name, video, audio, adaptiveBitrate, srtConnectionPriorities);
    }

    @Override
    public KSerializer[] children() {
        Lazy[] childSerializers = StreamProfile.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Serializers in descriptor order; the two string slots share one StringSerializer
        // instance.
        return new KSerializer[]{
                stringSerializer,
                stringSerializer,
                VideoSettings$$serializer.INSTANCE,
                AudioSettings$$serializer.INSTANCE,
                AdaptiveBitrateSettings$$serializer.INSTANCE,
                (KSerializer)(childSerializers[5].getValue())
        };
    }

    @Override
    public Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(WriterBuffer encoder, Object value) {
        StreamProfile profile = (StreamProfile)value;
        Descriptor descriptor = StreamProfile$$serializer.descriptor;
        WriterBuffer output = encoder.beginStructure(descriptor);
        Lazy[] childSerializers = StreamProfile.childSerializers;
        String id = profile.id;
        List srtConnectionPriorities = profile.srtConnectionPriorities;
        AudioConfigValues adaptiveBitrate = profile.adaptiveBitrate;
        AudioSettings audio = profile.audio;
        VideoConfig video = profile.video;
        output.encodeStringElement(descriptor, 0, id);
        output.encodeStringElement(descriptor, 1, profile.name);
        // elements still holding their default value are only written when the format asks for defaults
        if (output.shouldEncodeElementDefault(descriptor) || !ObjectsUtil.areEqual(video, new VideoConfig(0, 0, 0, 0, null, 63, 0))) {
            output.encodeSerializableElement(descriptor, 2, VideoSettings$$serializer.INSTANCE, video);
        }

        // audio is compared the same way, against a freshly built AudioSettings.
        if (output.shouldEncodeElementDefault(descriptor) || !ObjectsUtil.areEqual(audio, new AudioSettings(0, 127))) {
            output.encodeSerializableElement(descriptor, 3, AudioSettings$$serializer.INSTANCE, audio);
        }

        // adaptiveBitrate is compared against a no-argument AudioConfigValues.
        if (output.shouldEncodeElementDefault(descriptor) || !ObjectsUtil.areEqual(adaptiveBitrate, new AudioConfigValues())) {
            output.encodeSerializableElement(descriptor, 4, AdaptiveBitrateSettings$$serializer.INSTANCE, adaptiveBitrate);
        }

        // The list is compared with whatever StreamDefaults.getNetworkTypes() returns at the
        // moment of the call.
        if (output.shouldEncodeElementDefault(descriptor) || !ObjectsUtil.areEqual(srtConnectionPriorities, StreamDefaults.getNetworkTypes())) {
            output.encodeSerializableElement(descriptor, 5, (KSerializer)childSerializers[5].getValue(), srtConnectionPriorities);
        }

        // Closes the structure opened by beginStructure.
        output.endStructure(descriptor);
    }
}
