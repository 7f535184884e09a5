/*
 * Converts an AppearanceSettings object to and from four indexed elements: theme, dynamicColor,
 * language and autoHideHud. Reading loops over element indices, stores each value in a local and
 * builds a bit mask that goes into the AppearanceSettings constructor with the values. Writing
 * omits each element that still holds its default unless the writer asks for defaults.
 */
package app.brix.core;

import app.brix.core.AppearanceSettings;
import unnamed.BooleanSerializer;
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
import unnamed.StringSerializer;
import unnamed.ThemeMode;
import unnamed.WriterBuffer;

@Serializable
public final class AppearanceSettings$$serializer implements NestedSerializer {
    public static final AppearanceSettings$$serializer INSTANCE;
    private static final Descriptor descriptor;

    static {
        AppearanceSettings$$serializer appearanceSettings$Serializer = new AppearanceSettings$$serializer();
        INSTANCE = appearanceSettings$Serializer;
        // The count 4 must equal the number of addElement calls. Their order fixes indices 0 to 3
        // as used by the switch and by serialize.
        GeneratedSerialDescriptor pluginGeneratedSerialDescriptor0 = new GeneratedSerialDescriptor("app.brix.core.AppearanceSettings", appearanceSettings$Serializer, 4);
        pluginGeneratedSerialDescriptor0.addElement("theme", true);
        pluginGeneratedSerialDescriptor0.addElement("dynamicColor", true);
        pluginGeneratedSerialDescriptor0.addElement("language", true);
        pluginGeneratedSerialDescriptor0.addElement("autoHideHud", true);
        descriptor = pluginGeneratedSerialDescriptor0;
    }

    @Override
    public final Descriptor getDescriptor() {
        return AppearanceSettings$$serializer.descriptor;
    }

    @Override
    public final KSerializer[] children() {
        // Only the theme element at index 0 takes its serializer from
        // AppearanceSettings.childSerializers. The rest use fixed primitive serializers in index
        // order.
        return new KSerializer[]{(KSerializer) AppearanceSettings.childSerializers[0].getValue(), BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder0) {
        boolean z = true;
        Descriptor serialDescriptor0 = this.getDescriptor();
        ReaderBuffer readerBuffer0 = decoder0.decodeObject(serialDescriptor0);
        Lazy[] arr_lazy = AppearanceSettings.childSerializers;
        ThemeMode theme2 = null;
        String s2 = null;
        boolean z2 = false;
        boolean z3 = false;
        // Mask of indices read. For example, theme and language alone give 1 | 4 = 5.
        int v2 = 0;
        while(z) {
            int v4 = readerBuffer0.decodeElementIndex(serialDescriptor0);
            switch(v4) {
                case -1: {
                    z = false;
                    break;
                }
                case 0: {
                    theme2 = (ThemeMode)readerBuffer0.decodeSerializableElement(serialDescriptor0, 0, ((KSerializer)arr_lazy[0].getValue()), theme2);
                    v2 |= 1;
                    break;
                }
                case 1: {
                    z2 = readerBuffer0.decodeBooleanElement(serialDescriptor0, 1);
                    v2 |= 2;
                    break;
                }
                case 2: {
                    s2 = readerBuffer0.decodeStringElement(serialDescriptor0, 2);
                    v2 |= 4;
                    break;
                }
                case 3: {
                    z3 = readerBuffer0.decodeBooleanElement(serialDescriptor0, 3);
                    v2 |= 8;
                    break;
                }
                // Any index outside 0 to 3 is passed to ThrowHelpers.log, and the method returns
                // null without calling endStructure.
                default: {
                    ThrowHelpers.log(v4);
                    return null;
                }
            }
        }
        readerBuffer0.endStructure(serialDescriptor0);
        // The constructor receives the mask first, then the values in index order. Elements that
        // were not read keep null or false.
        return new AppearanceSettings(v2, theme2, z2, s2, z3);
    }

    @Override
    public final void serialize(WriterBuffer encoder0, Object object0) {
        AppearanceSettings appearanceSettings0 = (AppearanceSettings)object0;
        Descriptor serialDescriptor0 = this.getDescriptor();
        WriterBuffer k0 = encoder0.beginStructure(serialDescriptor0);
        Lazy[] arr_lazy = AppearanceSettings.childSerializers;
        // The theme is compared by reference against ThemeMode.DARK, so it is written only when it
        // is some other constant.
        if(k0.shouldEncodeElementDefault(serialDescriptor0) || appearanceSettings0.theme != ThemeMode.DARK) {
            k0.encodeSerializableElement(serialDescriptor0, 0, ((KSerializer)arr_lazy[0].getValue()), appearanceSettings0.theme);
        }
        if(k0.shouldEncodeElementDefault(serialDescriptor0) || appearanceSettings0.dynamicColor) {
            k0.encodeBooleanElement(serialDescriptor0, 1, appearanceSettings0.dynamicColor);
        }
        // An empty language is left out. Any other string, including a single space, is written.
        if(k0.shouldEncodeElementDefault(serialDescriptor0) || !ObjectsUtil.equals(appearanceSettings0.language, "")) {
            k0.encodeStringElement(serialDescriptor0, 2, appearanceSettings0.language);
        }
        // autoHideHud defaults to true, so unlike dynamicColor it is written only when it is
        // false.
        if(k0.shouldEncodeElementDefault(serialDescriptor0) || !appearanceSettings0.autoHideHud) {
            k0.encodeBooleanElement(serialDescriptor0, 3, appearanceSettings0.autoHideHud);
        }
        k0.endStructure(serialDescriptor0);
    }
}
