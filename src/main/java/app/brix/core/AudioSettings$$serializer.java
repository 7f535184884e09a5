/*
 * Converts an AudioSettings object to and from seven indexed elements: sample rate, bitrate,
 * stereo flag, mic gain, mic source, mic device name and processing mode. Reading collects the
 * elements into locals and a bit mask of the indices seen, then builds AudioSettings from the mask
 * and values. Writing skips each element that equals its default unless the writer requests
 * defaults.
 */
package app.brix.core;

import unnamed.AudioRoute;
import unnamed.AudioSettings;
import unnamed.AudioProcessing;
import unnamed.BooleanSerializer;
import unnamed.Decoder;
import unnamed.Descriptor;
import unnamed.FloatSerializer;
import unnamed.GeneratedSerialDescriptor;
import unnamed.IntSerializer;
import unnamed.KSerializer;
import unnamed.Lazy;
import unnamed.ThrowHelpers;
import unnamed.NestedSerializer;
import unnamed.ObjectsUtil;
import unnamed.ReaderBuffer;
import unnamed.Serializable;
import unnamed.StringSerializer;
import unnamed.WriterBuffer;

@Serializable
public final class AudioSettings$$serializer implements NestedSerializer {
    public static final AudioSettings$$serializer INSTANCE;
    private static final Descriptor descriptor;

    static {
        AudioSettings$$serializer audioSettings$Serializer = new AudioSettings$$serializer();
        INSTANCE = audioSettings$Serializer;
        // The count 7 must equal the number of addElement calls. Their order fixes indices 0 to 6
        // for children, deserialize and serialize.
        GeneratedSerialDescriptor pluginGeneratedSerialDescriptor0 = new GeneratedSerialDescriptor("app.brix.core.AudioSettings", audioSettings$Serializer, 7);
        pluginGeneratedSerialDescriptor0.addElement("sampleRate", true);
        pluginGeneratedSerialDescriptor0.addElement("bitrateKbps", true);
        pluginGeneratedSerialDescriptor0.addElement("stereo", true);
        pluginGeneratedSerialDescriptor0.addElement("micGain", true);
        pluginGeneratedSerialDescriptor0.addElement("micSource", true);
        pluginGeneratedSerialDescriptor0.addElement("micDeviceName", true);
        pluginGeneratedSerialDescriptor0.addElement("processing", true);
        descriptor = pluginGeneratedSerialDescriptor0;
    }

    @Override
    public final Descriptor getDescriptor() {
        return AudioSettings$$serializer.descriptor;
    }

    @Override
    public final KSerializer[] children() {
        // Indices 4 (micSource) and 6 (processing) take their serializers from
        // AudioSettings.childSerializers. The others use primitive and string serializers in index
        // order.
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, FloatSerializer.INSTANCE, (KSerializer) AudioSettings.childSerializers[4].getValue(), StringSerializer.INSTANCE, (KSerializer) AudioSettings.childSerializers[6].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder0) {
        boolean z = true;
        Descriptor serialDescriptor0 = this.getDescriptor();
        ReaderBuffer readerBuffer0 = decoder0.decodeObject(serialDescriptor0);
        Lazy[] arr_lazy = AudioSettings.childSerializers;
        // audioSource0 holds element 6 (processing) and audioRoute2 holds element 4 (micSource).
        // Below, v6 holds sampleRate, v5 holds bitrateKbps and v7 is the mask of indices read.
        AudioProcessing audioSource0 = null;
        AudioRoute audioRoute2 = null;
        boolean z3 = false;
        float f1 = 0.0f;
        String s2 = null;
        int v6 = 0;
        int v5 = 0;
        int v7 = 0;
        while(z) {
            int v8 = readerBuffer0.decodeElementIndex(serialDescriptor0);
            switch(v8) {
                case -1: {
                    z = false;
                    break;
                }
                case 0: {
                    v6 = readerBuffer0.decodeIntElement(serialDescriptor0, 0);
                    // The mask bit is 1 shifted left by the index. For example, reading only
                    // sampleRate and micGain gives v7 = 1 | 8 = 9.
                    v7 |= 1;
                    break;
                }
                case 1: {
                    v5 = readerBuffer0.decodeIntElement(serialDescriptor0, 1);
                    v7 |= 2;
                    break;
                }
                case 2: {
                    z3 = readerBuffer0.decodeBooleanElement(serialDescriptor0, 2);
                    v7 |= 4;
                    break;
                }
                case 3: {
                    f1 = readerBuffer0.decodeFloatElement(serialDescriptor0, 3);
                    v7 |= 8;
                    break;
                }
                case 4: {
                    audioRoute2 = (AudioRoute)readerBuffer0.decodeSerializableElement(serialDescriptor0, 4, ((KSerializer)arr_lazy[4].getValue()), audioRoute2);
                    v7 |= 16;
                    break;
                }
                case 5: {
                    s2 = readerBuffer0.decodeStringElement(serialDescriptor0, 5);
                    v7 |= 0x20;
                    break;
                }
                case 6: {
                    audioSource0 = (AudioProcessing)readerBuffer0.decodeSerializableElement(serialDescriptor0, 6, ((KSerializer)arr_lazy[6].getValue()), audioSource0);
                    v7 |= 0x40;
                    break;
                }
                // Any index outside 0 to 6 is passed to ThrowHelpers.log, and the method returns
                // null without closing the structure.
                default: {
                    ThrowHelpers.log(v8);
                    return null;
                }
            }
        }
        readerBuffer0.endStructure(serialDescriptor0);
        // The arguments follow the mask and then index order: sampleRate, bitrate, stereo, gain,
        // micSource, device name, processing. Swapping v6 and v5 would exchange sample rate and
        // bitrate.
        return new AudioSettings(v7, v6, v5, z3, f1, audioRoute2, s2, audioSource0);
    }

    @Override
    public final void serialize(WriterBuffer encoder0, Object object0) {
        AudioSettings audioSettings0 = (AudioSettings)object0;
        Descriptor serialDescriptor0 = this.getDescriptor();
        WriterBuffer k0 = encoder0.beginStructure(serialDescriptor0);
        Lazy[] arr_lazy = AudioSettings.childSerializers;
        // The sample-rate default is 0xBB80, which is 48000 in decimal, so 44100 is written and
        // 48000 is omitted.
        if(k0.shouldEncodeElementDefault(serialDescriptor0) || audioSettings0.sampleRate != 0xBB80) {
            // encodeIntElement takes the index and value before the descriptor, an argument order
            // unlike the other encode calls here.
            k0.encodeIntElement(0, audioSettings0.sampleRate, serialDescriptor0);
        }
        // The bitrate default is 0x80, which is 128.
        if(k0.shouldEncodeElementDefault(serialDescriptor0) || audioSettings0.bitrateKbps != 0x80) {
            k0.encodeIntElement(1, audioSettings0.bitrateKbps, serialDescriptor0);
        }
        // stereo defaults to true, so it is written only when it is false.
        if(k0.shouldEncodeElementDefault(serialDescriptor0) || !audioSettings0.stereo) {
            k0.encodeBooleanElement(serialDescriptor0, 2, audioSettings0.stereo);
        }
        // Float.compare makes the check exact. A gain of 1.0f is skipped, while 0.99f or NaN is
        // written.
        if(k0.shouldEncodeElementDefault(serialDescriptor0) || Float.compare(audioSettings0.micGain, 1.0f) != 0) {
            k0.encodeFloatElement(serialDescriptor0, 3, audioSettings0.micGain);
        }
        // micSource and processing are enum constants compared by reference against AUTO and
        // CAMCORDER respectively.
        if(k0.shouldEncodeElementDefault(serialDescriptor0) || audioSettings0.micSource != AudioRoute.AUTO) {
            k0.encodeSerializableElement(serialDescriptor0, 4, ((KSerializer)arr_lazy[4].getValue()), audioSettings0.micSource);
        }
        if(k0.shouldEncodeElementDefault(serialDescriptor0) || !ObjectsUtil.equals(audioSettings0.micDeviceName, "")) {
            // An empty device name is omitted, and any non-empty name is written.
            k0.encodeStringElement(serialDescriptor0, 5, audioSettings0.micDeviceName);
        }
        if(k0.shouldEncodeElementDefault(serialDescriptor0) || audioSettings0.processing != AudioProcessing.CAMCORDER) {
            k0.encodeSerializableElement(serialDescriptor0, 6, ((KSerializer)arr_lazy[6].getValue()), audioSettings0.processing);
        }
        k0.endStructure(serialDescriptor0);
    }
}
