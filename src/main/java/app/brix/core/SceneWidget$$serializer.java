/*
 * Converts SceneWidget values to and from a structured encoding of 17 named elements, using one
 * shared instance and one descriptor built once in the static block. The order of the addElement
 * calls fixes each element's index. deserialize switches on those indexes, children returns one
 * serializer per index in the same order, and serialize writes elements under the same numbers.
 * Reading accepts elements in any order and records which ones arrived in a bitmask that goes to
 * the SceneWidget constructor. Writing always emits id and skips every other element whose value
 * equals the value it is checked against, unless the output asks for defaults.
 */
package app.brix.core;

import unnamed.BooleanSerializer;
import unnamed.Decoder;
import unnamed.Descriptor;
import unnamed.FloatSerializer;
import unnamed.GeneratedSerialDescriptor;
import unnamed.KSerializer;
import unnamed.Lazy;
import unnamed.ThrowHelpers;
import unnamed.LongSerializer;
import unnamed.NestedSerializer;
import unnamed.ObjectsUtil;
import unnamed.ReaderBuffer;
import app.brix.core.SceneWidget;
import unnamed.Serializable;
import unnamed.StringSerializer;
import unnamed.WidgetKind;
import unnamed.WriterBuffer;

@Serializable
public final class SceneWidget$$serializer implements NestedSerializer {
    /**
     * Created first in the static block, so the same instance can be passed to the
     * GeneratedSerialDescriptor constructor before the descriptor is stored.
     */
    public static final SceneWidget$$serializer INSTANCE;
    private static final Descriptor descriptor;

    static {
        SceneWidget$$serializer instance = new SceneWidget$$serializer();
        INSTANCE = instance;
        // The last argument, 17, is the element count and must equal the number of addElement
        // calls below. A new field needs both a higher count and an appended call, and that call
        // gives it the next free index.
        GeneratedSerialDescriptor gen = new GeneratedSerialDescriptor("app.brix.core.SceneWidget", instance, 17);

        // The flag is false only for id, the one element serialize writes without a check. Every
        // element flagged true is written conditionally there, so these flags and the skip checks
        // must change together.
        gen.addElement("id", false);
        gen.addElement("kind", true);
        gen.addElement("name", true);
        gen.addElement("enabled", true);
        gen.addElement("posX", true);
        gen.addElement("posY", true);
        gen.addElement("width", true);
        gen.addElement("height", true);
        gen.addElement("url", true);
        gen.addElement("audioOnDevice", true);
        gen.addElement("audioInStream", true);
        gen.addElement("captionScale", true);
        gen.addElement("captionVisible", true);
        gen.addElement("refreshMs", true);
        gen.addElement("imageUri", true);
        gen.addElement("template", true);
        gen.addElement("textScale", true);

        descriptor = (Descriptor) gen;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Descriptor descriptor = SceneWidget$$serializer.descriptor;
        ReaderBuffer reader = decoder.decodeObject(descriptor);
        // Only slot 1 of this array is used, for the kind element; every other element uses a
        // fixed serializer.
        Lazy[] childSerializers = SceneWidget.CHILD_SERIALIZERS;
        // bit n of seen marks element n as read
        int seen = 0;
        // Elements missing from the input keep these placeholder values (false, null, 0.0F, 0L),
        // not the defaults serialize compares against. For example, a missing enabled arrives as
        // false here.
        boolean enabled = false;
        boolean audioOnDevice = false;
        boolean audioInStream = false;
        boolean captionVisible = false;
        String id = null;
        WidgetKind kind = null;
        String name = null;
        String url = null;
        String imageUri = null;
        String template = null;
        float posX = 0.0F;
        float posY = 0.0F;
        float width = 0.0F;
        float height = 0.0F;
        float captionScale = 0.0F;
        float textScale = 0.0F;
        long refreshMs = 0L;
        boolean reading = true;
        while (reading) {
            // Yields the index of the next element present in the input, or -1 once the object
            // ends, so elements may arrive in any order. A repeated index overwrites the earlier
            // value and sets the same bit again.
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
                    // The current kind, null until first read, is handed over as the previous
                    // value. The result is cast to WidgetKind.
                    kind = (WidgetKind) reader.decodeSerializableElement(descriptor, 1, (KSerializer) childSerializers[1].getValue(), kind);
                    seen |= 2;
                    break;
                case 2:
                    name = reader.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    enabled = reader.decodeBooleanElement(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    posX = reader.decodeFloatElement(descriptor, 4);
                    seen |= 0x10;
                    break;
                case 5:
                    posY = reader.decodeFloatElement(descriptor, 5);
                    seen |= 0x20;
                    break;
                case 6:
                    width = reader.decodeFloatElement(descriptor, 6);
                    seen |= 0x40;
                    break;
                case 7:
                    height = reader.decodeFloatElement(descriptor, 7);
                    seen |= 0x80;
                    break;
                case 8:
                    url = reader.decodeStringElement(descriptor, 8);
                    seen |= 0x100;
                    break;
                case 9:
                    audioOnDevice = reader.decodeBooleanElement(descriptor, 9);
                    seen |= 0x200;
                    break;
                case 10:
                    audioInStream = reader.decodeBooleanElement(descriptor, 10);
                    seen |= 0x400;
                    break;
                case 11:
                    captionScale = reader.decodeFloatElement(descriptor, 11);
                    seen |= 0x800;
                    break;
                case 12:
                    captionVisible = reader.decodeBooleanElement(descriptor, 12);
                    seen |= 0x1000;
                    break;
                case 13:
                    refreshMs = reader.decodeLongElement(descriptor, 13);
                    seen |= 0x2000;
                    break;
                case 14:
                    imageUri = reader.decodeStringElement(descriptor, 14);
                    seen |= 0x4000;
                    break;
                case 15:
                    template = reader.decodeStringElement(descriptor, 15);
                    seen |= 32768;
                    break;
                case 16:
                    textScale = reader.decodeFloatElement(descriptor, 16);
                    seen |= 65536;
                    break;
                default:
                    // Any index outside 0..16 goes to throwUnknownIndex; the null return is
                    // reached only if that call returns normally.
                    ThrowHelpers.throwUnknownIndex(index);
                    return null;
            }
        }
        // Closes the object opened by decodeObject, after the last element has been consumed and
        // before the value is built.
        reader.endStructure(descriptor);
        // seen goes first so the constructor receives, with the raw values, which of the 17
        // elements were actually read. For example, an input with only id and name gives seen = 1
        // | 4 = 5.
        return new SceneWidget(seen, id, kind, name, enabled, posX, posY, width, height, url, audioOnDevice, audioInStream, captionScale, captionVisible, refreshMs, imageUri, template, textScale);
    }

    @Override
    public KSerializer[] children() {
        Lazy[] childSerializers = SceneWidget.CHILD_SERIALIZERS;
        // Serializers in descriptor order: strings for 0, 2, 8, 14 and 15; the kind serializer
        // from slot 1; booleans for 3, 9, 10 and 12; floats for 4 to 7, 11 and 16; and a long for
        // 13.
        return new KSerializer[]{
                (KSerializer)StringSerializer.INSTANCE,
                (KSerializer)((KSerializer)childSerializers[1].getValue()),
                (KSerializer)StringSerializer.INSTANCE,
                (KSerializer)(BooleanSerializer.instance),
                (KSerializer)(FloatSerializer.INSTANCE),
                (KSerializer)(FloatSerializer.INSTANCE),
                (KSerializer)(FloatSerializer.INSTANCE),
                (KSerializer)(FloatSerializer.INSTANCE),
                (KSerializer)StringSerializer.INSTANCE,
                (KSerializer)(BooleanSerializer.instance),
                (KSerializer)(BooleanSerializer.instance),
                (KSerializer)(FloatSerializer.INSTANCE),
                (KSerializer)(BooleanSerializer.instance),
                (KSerializer)(LongSerializer.INSTANCE),
                (KSerializer)StringSerializer.INSTANCE,
                (KSerializer)StringSerializer.INSTANCE,
                (KSerializer)FloatSerializer.INSTANCE
        };
    }

    @Override
    public Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(WriterBuffer encoder, Object value) {
        SceneWidget widget = (SceneWidget)value;
        float textScale = widget.textScale;
        String template = widget.template;
        String imageUri = widget.imageUri;
        long refreshMs = widget.refreshMs;
        boolean captionVisible = widget.captionVisible;
        float captionScale = widget.captionScale;
        boolean audioInStream = widget.audioInStream;
        Descriptor descriptor = SceneWidget$$serializer.descriptor;
        // Every element write goes through the writer returned here, and endStructure closes it at
        // the end. The field reads before and after this call have no ordering needs.
        WriterBuffer output = encoder.beginStructure(descriptor);
        Lazy[] childSerializers = SceneWidget.CHILD_SERIALIZERS;
        String id = widget.id;
        boolean audioOnDevice = widget.audioOnDevice;
        String url = widget.url;
        float height = widget.height;
        float width = widget.width;
        float posY = widget.posY;
        float posX = widget.posX;
        boolean enabled = widget.enabled;
        String name = widget.name;
        WidgetKind kind = widget.kind;

        // id is written unconditionally, before any of the default checks.
        output.encodeStringElement(descriptor, 0, id);

        // elements still holding their default value are only written when the format asks for defaults
        if (output.shouldEncodeElementDefault(descriptor) || kind != WidgetKind.DONATION_ALERT) {
            output.encodeSerializableElement(descriptor, 1, (KSerializer)childSerializers[1].getValue(), kind);
        }

        // Only a name that areEqual finds equal to "" is skipped; any other string is written.
        if (output.shouldEncodeElementDefault(descriptor) || !ObjectsUtil.areEqual(name, "")) {
            output.encodeStringElement(descriptor, 2, name);
        }

        // enabled is checked against true, so only false is written unless defaults are requested.
        if (output.shouldEncodeElementDefault(descriptor) || !enabled) {
            output.encodeBooleanElement(descriptor, 3, enabled);
        }

        // Float.compare is exact, so 0.5F is skipped while 0.5000001F is written. NaN also
        // compares unequal to 0.5F and is written.
        if (output.shouldEncodeElementDefault(descriptor) || Float.compare(posX, 0.5F) != 0) {
            output.encodeFloatElement(descriptor, 4, posX);
        }

        if (output.shouldEncodeElementDefault(descriptor) || Float.compare(posY, 0.5F) != 0) {
            output.encodeFloatElement(descriptor, 5, posY);
        }

        // width and height share the 0.18F check. The comparison is against that exact float
        // literal, so a value computed to be close to it but not bit-equal is still written.
        if (output.shouldEncodeElementDefault(descriptor) || Float.compare(width, 0.18F) != 0) {
            output.encodeFloatElement(descriptor, 6, width);
        }

        if (output.shouldEncodeElementDefault(descriptor) || Float.compare(height, 0.18F) != 0) {
            output.encodeFloatElement(descriptor, 7, height);
        }

        // url, imageUri and template are each checked against "", so a non-empty value is always
        // written.
        if (output.shouldEncodeElementDefault(descriptor) || !ObjectsUtil.areEqual(url, "")) {
            output.encodeStringElement(descriptor, 8, url);
        }

        // audioOnDevice and audioInStream are both checked against false, so only true is written.
        if (output.shouldEncodeElementDefault(descriptor) || audioOnDevice) {
            output.encodeBooleanElement(descriptor, 9, audioOnDevice);
        }

        if (output.shouldEncodeElementDefault(descriptor) || audioInStream) {
            output.encodeBooleanElement(descriptor, 10, audioInStream);
        }

        // captionScale and textScale are both checked against exactly 1.0F.
        if (output.shouldEncodeElementDefault(descriptor) || Float.compare(captionScale, 1.0F) != 0) {
            output.encodeFloatElement(descriptor, 11, captionScale);
        }

        // captionVisible is checked against true, so only false is written.
        if (output.shouldEncodeElementDefault(descriptor) || !captionVisible) {
            output.encodeBooleanElement(descriptor, 12, captionVisible);
        }

        // refreshMs is skipped only at exactly 200; a value such as 250 is written as a long under
        // index 13.
        if (output.shouldEncodeElementDefault(descriptor) || refreshMs != 200L) {
            output.encodeLongElement(descriptor, 13, refreshMs);
        }

        if (output.shouldEncodeElementDefault(descriptor) || !ObjectsUtil.areEqual(imageUri, "")) {
            output.encodeStringElement(descriptor, 14, imageUri);
        }

        if (output.shouldEncodeElementDefault(descriptor) || !ObjectsUtil.areEqual(template, "")) {
            output.encodeStringElement(descriptor, 15, template);
        }

        if (output.shouldEncodeElementDefault(descriptor) || Float.compare(textScale, 1.0F) != 0) {
            output.encodeFloatElement(descriptor, 16, textScale);
        }

        // Closes the structure opened by beginStructure, after the last conditional element.
        output.endStructure(descriptor);
    }
}
