/*
 * Converts an AppSettings object to and from a structured encoded form, element by element, using
 * a fixed table of 28 named elements whose positions serve as element indices. The static
 * initializer builds the single serializer instance and its descriptor, and getDescriptor,
 * children, deserialize and serialize all rely on the same index order. Reading collects each
 * element into a local variable and records which indices arrived in a bit mask, then passes the
 * mask and all values to the AppSettings constructor. Writing skips any element still equal to its
 * default unless the writer asks for defaults to be encoded.
 */
package app.brix.core;

import java.util.List;

import unnamed.AdvancedSettings;
import unnamed.AppSettings;
import app.brix.core.AppearanceSettings;
import unnamed.AudioSettings;
import unnamed.BooleanSerializer;
import unnamed.CameraDefaults;
import unnamed.ChatSettings;
import unnamed.ConnectionState;
import unnamed.Decoder;
import unnamed.DelayUtil;
import unnamed.Descriptor;
import unnamed.FloatSerializer;
import unnamed.GeneratedSerialDescriptor;
import unnamed.HudSettings;
import unnamed.KSerializer;
import unnamed.KickSettings;
import unnamed.Lazy;
import unnamed.ThrowHelpers;
import app.brix.core.MoblinkSettings;
import unnamed.NestedSerializer;
import unnamed.ObjectsUtil;
import app.brix.core.QuickButtonConfig;
import unnamed.ReaderBuffer;
import unnamed.Serializable;
import unnamed.StringSerializer;
import unnamed.UnitObject;
import unnamed.WriterBuffer;

@Serializable
public final class AppSettings$$serializer implements NestedSerializer {
    /**
     * Shared serializer instance, assigned in the static block before the descriptor is built,
     * because the descriptor constructor is handed this same instance.
     */
    public static final AppSettings$$serializer INSTANCE;
    /**
     * Element table shared by every call; it is written once in the static block and only read
     * afterwards.
     */
    private static final Descriptor descriptor;

    static {
        AppSettings$$serializer appSettings$Serializer = new AppSettings$$serializer();
        INSTANCE = appSettings$Serializer;
        // The count 28 must equal the number of addElement calls below. The order of those calls
        // fixes indices 0 to 27, which children, the switch in deserialize and the index arguments
        // in serialize all depend on.
        GeneratedSerialDescriptor pluginGeneratedSerialDescriptor0 = new GeneratedSerialDescriptor("app.brix.core.AppSettings", appSettings$Serializer, 28);
        pluginGeneratedSerialDescriptor0.addElement("audio", true);
        pluginGeneratedSerialDescriptor0.addElement("streamProfiles", true);
        pluginGeneratedSerialDescriptor0.addElement("serverProfiles", true);
        pluginGeneratedSerialDescriptor0.addElement("selectedStreamProfileId", true);
        pluginGeneratedSerialDescriptor0.addElement("appearance", true);
        pluginGeneratedSerialDescriptor0.addElement("cameraDefaults", true);
        pluginGeneratedSerialDescriptor0.addElement("advanced", true);
        pluginGeneratedSerialDescriptor0.addElement("quickButtons", true);
        pluginGeneratedSerialDescriptor0.addElement("hud", true);
        pluginGeneratedSerialDescriptor0.addElement("widgets", true);
        pluginGeneratedSerialDescriptor0.addElement("overlays", true);
        pluginGeneratedSerialDescriptor0.addElement("browserWidgets", true);
        pluginGeneratedSerialDescriptor0.addElement("customPresets", true);
        pluginGeneratedSerialDescriptor0.addElement("moblink", true);
        pluginGeneratedSerialDescriptor0.addElement("chat", true);
        pluginGeneratedSerialDescriptor0.addElement("scenes", true);
        pluginGeneratedSerialDescriptor0.addElement("selectedSceneId", true);
        pluginGeneratedSerialDescriptor0.addElement("onboardingDone", true);
        pluginGeneratedSerialDescriptor0.addElement("twitch", true);
        pluginGeneratedSerialDescriptor0.addElement("kick", true);
        pluginGeneratedSerialDescriptor0.addElement("overlayUrl", true);
        pluginGeneratedSerialDescriptor0.addElement("overlayEnabled", true);
        pluginGeneratedSerialDescriptor0.addElement("overlayPosX", true);
        pluginGeneratedSerialDescriptor0.addElement("overlayPosY", true);
        pluginGeneratedSerialDescriptor0.addElement("overlayWidth", true);
        pluginGeneratedSerialDescriptor0.addElement("overlayHeight", true);
        pluginGeneratedSerialDescriptor0.addElement("overlayAudioOnDevice", true);
        pluginGeneratedSerialDescriptor0.addElement("overlayAudioInStream", true);
        // The descriptor is published only after all 28 elements have been added.
        descriptor = pluginGeneratedSerialDescriptor0;
    }

    @Override
    public final Descriptor getDescriptor() {
        return AppSettings$$serializer.descriptor;
    }

    /**
     * Returns one serializer per element, in descriptor index order, so entry i must handle the
     * element at index i.
     */
    @Override
    public final KSerializer[] children() {
        // Entries of AppSettings.childSerializers are read at the same indices as the elements
        // they serve. Only the list-typed elements (1, 2, 9, 10, 11, 12 and 15) are taken from it,
        // and each is resolved through getValue on its Lazy wrapper.
        Lazy[] arr_lazy = AppSettings.childSerializers;
        // Indices 3, 16, 17 and 20 are wrapped with DelayUtil.nullable because those elements may
        // hold null. The same four indices are read with decodeNullableSerializableElement and
        // written with encodeNullableSerializableElement.
        return new KSerializer[]{AudioSettings$$serializer.INSTANCE, (KSerializer) arr_lazy[1].getValue(), (KSerializer) arr_lazy[2].getValue(), DelayUtil.nullable(StringSerializer.INSTANCE), AppearanceSettings$$serializer.INSTANCE, CameraDefaults$$serializer.INSTANCE, AdvancedSettings$$serializer.INSTANCE, QuickButtonConfig$$serializer.INSTANCE, HudConfig$$serializer.INSTANCE, (KSerializer) arr_lazy[9].getValue(), (KSerializer) arr_lazy[10].getValue(), (KSerializer) arr_lazy[11].getValue(), (KSerializer) arr_lazy[12].getValue(), MoblinkSettings$$serializer.INSTANCE, ChatSettings$$serializer.INSTANCE, (KSerializer) arr_lazy[15].getValue(), DelayUtil.nullable(StringSerializer.INSTANCE), DelayUtil.nullable(BooleanSerializer.INSTANCE), TwitchIntegration$$serializer.INSTANCE, KickIntegration$$serializer.INSTANCE, DelayUtil.nullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder0) {
        Descriptor serialDescriptor0 = this.getDescriptor();
        // Opens the structure for reading. On a normal exit the matching endStructure call comes
        // after the loop.
        ReaderBuffer readerBuffer0 = decoder0.decodeObject(serialDescriptor0);
        Lazy[] arr_lazy = AppSettings.childSerializers;
        // Each local starts as null, false or 0.0f. An element that is absent from the input keeps
        // that starting value when it is passed to the constructor.
        AudioSettings audio = null;
        List streamProfiles = null;
        List serverProfiles = null;
        String selectedStreamProfileId = null;
        AppearanceSettings appearance = null;
        CameraDefaults cameraDefaults = null;
        AdvancedSettings advanced = null;
        QuickButtonConfig quickButtons = null;
        HudSettings hud = null;
        List widgets = null;
        List overlays = null;
        List browserWidgets = null;
        List customPresets = null;
        MoblinkSettings moblink = null;
        ChatSettings chat = null;
        List scenes = null;
        String selectedSceneId = null;
        Boolean onboardingDone = null;
        ConnectionState twitch = null;
        KickSettings kick = null;
        String overlayUrl = null;
        boolean overlayEnabled = false;
        float overlayPosX = 0.0f;
        float overlayPosY = 0.0f;
        float overlayWidth = 0.0f;
        float overlayHeight = 0.0f;
        boolean overlayAudioOnDevice = false;
        boolean overlayAudioInStream = false;
        // bit set of the elements read from the input
        int v = 0;
        // Loop flag that stays true until decodeElementIndex reports -1.
        boolean z3 = true;
        while (z3) {
            // Returns the next element index present in the input. Elements may arrive in any
            // order and may be skipped.
            int v1 = readerBuffer0.decodeElementIndex(serialDescriptor0);
            // Set only by cases 15 to 20, which leave the switch with break so the OR after the
            // switch runs. Every other case uses continue and skips that OR, so bit is never read
            // unassigned.
            int bit;
            switch (v1) {
                case -1:
                    z3 = false;
                    continue;
                case 0:
                    // The current local value is passed along with the element's serializer. If
                    // the same index appears twice, the later result replaces the local, and the
                    // mask bit stays set because OR is idempotent.
                    audio = (AudioSettings) readerBuffer0.decodeSerializableElement(serialDescriptor0, 0, AudioSettings$$serializer.INSTANCE, audio);
                    // Each element's bit is 1 shifted left by its index. For example, index 0
                    // gives 1 and index 14 gives 0x4000.
                    v |= 1;
                    continue;
                case 1:
                    streamProfiles = (List) readerBuffer0.decodeSerializableElement(serialDescriptor0, 1, ((KSerializer) arr_lazy[1].getValue()), streamProfiles);
                    v |= 2;
                    continue;
                case 2:
                    serverProfiles = (List) readerBuffer0.decodeSerializableElement(serialDescriptor0, 2, ((KSerializer) arr_lazy[2].getValue()), serverProfiles);
                    v |= 4;
                    continue;
                case 3:
                    // Index 3 may decode to null, so a nullable decode is used. Its bit is still
                    // set when the value read is null.
                    selectedStreamProfileId = (String) readerBuffer0.decodeNullableSerializableElement(serialDescriptor0, 3, StringSerializer.INSTANCE, selectedStreamProfileId);
                    v |= 8;
                    continue;
                case 4:
                    appearance = (AppearanceSettings) readerBuffer0.decodeSerializableElement(serialDescriptor0, 4, AppearanceSettings$$serializer.INSTANCE, appearance);
                    v |= 0x10;
                    continue;
                case 5:
                    cameraDefaults = (CameraDefaults) readerBuffer0.decodeSerializableElement(serialDescriptor0, 5, CameraDefaults$$serializer.INSTANCE, cameraDefaults);
                    v |= 0x20;
                    continue;
                case 6:
                    advanced = (AdvancedSettings) readerBuffer0.decodeSerializableElement(serialDescriptor0, 6, AdvancedSettings$$serializer.INSTANCE, advanced);
                    v |= 0x40;
                    continue;
                case 7:
                    quickButtons = (QuickButtonConfig) readerBuffer0.decodeSerializableElement(serialDescriptor0, 7, QuickButtonConfig$$serializer.INSTANCE, quickButtons);
                    v |= 0x80;
                    continue;
                case 8:
                    hud = (HudSettings) readerBuffer0.decodeSerializableElement(serialDescriptor0, 8, HudConfig$$serializer.INSTANCE, hud);
                    v |= 0x100;
                    continue;
                case 9:
                    widgets = (List) readerBuffer0.decodeSerializableElement(serialDescriptor0, 9, ((KSerializer) arr_lazy[9].getValue()), widgets);
                    v |= 0x200;
                    continue;
                case 10:
                    overlays = (List) readerBuffer0.decodeSerializableElement(serialDescriptor0, 10, ((KSerializer) arr_lazy[10].getValue()), overlays);
                    v |= 0x400;
                    continue;
                case 11:
                    browserWidgets = (List) readerBuffer0.decodeSerializableElement(serialDescriptor0, 11, ((KSerializer) arr_lazy[11].getValue()), browserWidgets);
                    v |= 0x800;
                    continue;
                case 12:
                    customPresets = (List) readerBuffer0.decodeSerializableElement(serialDescriptor0, 12, ((KSerializer) arr_lazy[12].getValue()), customPresets);
                    v |= 0x1000;
                    continue;
                case 13:
                    moblink = (MoblinkSettings) readerBuffer0.decodeSerializableElement(serialDescriptor0, 13, MoblinkSettings$$serializer.INSTANCE, moblink);
                    v |= 0x2000;
                    continue;
                case 14:
                    chat = (ChatSettings) readerBuffer0.decodeSerializableElement(serialDescriptor0, 14, ChatSettings$$serializer.INSTANCE, chat);
                    v |= 0x4000;
                    continue;
                case 15:
                    scenes = (List) readerBuffer0.decodeSerializableElement(serialDescriptor0, 15, ((KSerializer) arr_lazy[15].getValue()), scenes);
                    // Index 15 gives 1 << 15 = 0x8000. The value is stored in bit and applied
                    // after the switch instead of inside the case.
                    bit = 0x8000;
                    break;
                case 16:
                    selectedSceneId = (String) readerBuffer0.decodeNullableSerializableElement(serialDescriptor0, 16, StringSerializer.INSTANCE, selectedSceneId);
                    bit = 0x10000;
                    break;
                case 17:
                    onboardingDone = (Boolean) readerBuffer0.decodeNullableSerializableElement(serialDescriptor0, 17, BooleanSerializer.INSTANCE, onboardingDone);
                    bit = 0x20000;
                    break;
                case 18:
                    twitch = (ConnectionState) readerBuffer0.decodeSerializableElement(serialDescriptor0, 18, TwitchIntegration$$serializer.INSTANCE, twitch);
                    bit = 0x40000;
                    break;
                case 19:
                    kick = (KickSettings) readerBuffer0.decodeSerializableElement(serialDescriptor0, 19, KickIntegration$$serializer.INSTANCE, kick);
                    bit = 0x80000;
                    break;
                case 20:
                    overlayUrl = (String) readerBuffer0.decodeNullableSerializableElement(serialDescriptor0, 20, StringSerializer.INSTANCE, overlayUrl);
                    bit = 0x100000;
                    break;
                case 21:
                    // Booleans and floats are read directly as primitives, with no serializer
                    // object and no previous value.
                    overlayEnabled = readerBuffer0.decodeBooleanElement(serialDescriptor0, 21);
                    v |= 0x200000;
                    continue;
                case 22:
                    overlayPosX = readerBuffer0.decodeFloatElement(serialDescriptor0, 22);
                    v |= 0x400000;
                    continue;
                case 23:
                    overlayPosY = readerBuffer0.decodeFloatElement(serialDescriptor0, 23);
                    v |= 0x800000;
                    continue;
                case 24:
                    overlayWidth = readerBuffer0.decodeFloatElement(serialDescriptor0, 24);
                    v |= 0x1000000;
                    continue;
                case 25:
                    overlayHeight = readerBuffer0.decodeFloatElement(serialDescriptor0, 25);
                    v |= 0x2000000;
                    continue;
                case 26:
                    overlayAudioOnDevice = readerBuffer0.decodeBooleanElement(serialDescriptor0, 26);
                    v |= 0x4000000;
                    continue;
                case 27:
                    overlayAudioInStream = readerBuffer0.decodeBooleanElement(serialDescriptor0, 27);
                    v |= 0x8000000;
                    continue;
                // For any index outside 0..27, the index goes to ThrowHelpers.log and the method
                // returns null without calling endStructure, so the caller gets null instead of an
                // AppSettings.
                default:
                    ThrowHelpers.log(v1);
                    return null;
            }
            // Applies the mask bit chosen by cases 15 to 20.
            v |= bit;
        }
        // Closes the structure once -1 has ended the loop.
        readerBuffer0.endStructure(serialDescriptor0);
        // The mask goes in as the first constructor argument, ahead of the 28 values in index
        // order. For example, input holding only audio (index 0) and overlayPosX (index 22) gives
        // v = 1 | 0x400000 = 0x400001, and every other argument keeps its starting value.
        return new AppSettings(v, audio, streamProfiles, serverProfiles, selectedStreamProfileId, appearance, cameraDefaults, advanced, quickButtons, hud, widgets, overlays, browserWidgets, customPresets, moblink, chat, scenes, selectedSceneId, onboardingDone, twitch, kick, overlayUrl, overlayEnabled, overlayPosX, overlayPosY, overlayWidth, overlayHeight, overlayAudioOnDevice, overlayAudioInStream);
    }

    @Override
    public final void serialize(WriterBuffer encoder0, Object object0) {
        // The cast throws ClassCastException if the object passed in is not an AppSettings.
        AppSettings appSettings0 = (AppSettings)object0;
        Descriptor serialDescriptor0 = this.getDescriptor();
        // Every element below is written to k0, the writer returned by beginStructure, and the
        // structure is closed by the endStructure call at the end.
        WriterBuffer k0 = encoder0.beginStructure(serialDescriptor0);
        Lazy[] arr_lazy = AppSettings.childSerializers;
        // Every element follows the same rule. It is written when shouldEncodeElementDefault
        // returns true, or when its value differs from the default. Here the default is a freshly
        // built AudioSettings(0, 0x7F) compared through ObjectsUtil.equals, so equality depends on
        // that class's equals.
        if(k0.shouldEncodeElementDefault(serialDescriptor0) || !ObjectsUtil.equals(appSettings0.audio, new AudioSettings(0, 0x7F))) {
            k0.encodeSerializableElement(serialDescriptor0, 0, AudioSettings$$serializer.INSTANCE, appSettings0.audio);
        }
        // The list elements (1, 2, 9, 10, 11, 12 and 15) are compared against UnitObject.EMPTY and
        // are written only when they differ from it, unless defaults are forced.
        if(k0.shouldEncodeElementDefault(serialDescriptor0) || !ObjectsUtil.equals(appSettings0.streamProfiles, UnitObject.EMPTY)) {
            k0.encodeSerializableElement(serialDescriptor0, 1, ((KSerializer)arr_lazy[1].getValue()), appSettings0.streamProfiles);
        }
        if(k0.shouldEncodeElementDefault(serialDescriptor0) || !ObjectsUtil.equals(appSettings0.serverProfiles, UnitObject.EMPTY)) {
            k0.encodeSerializableElement(serialDescriptor0, 2, ((KSerializer)arr_lazy[2].getValue()), appSettings0.serverProfiles);
        }
        // For nullable elements the default is null. A null value is written only when defaults
        // are forced, and a non-null value is always written.
        if(k0.shouldEncodeElementDefault(serialDescriptor0) || appSettings0.selectedStreamProfileId != null) {
            k0.encodeNullableSerializableElement(serialDescriptor0, 3, StringSerializer.INSTANCE, appSettings0.selectedStreamProfileId);
        }
        if(k0.shouldEncodeElementDefault(serialDescriptor0) || !ObjectsUtil.equals(appSettings0.appearance, new AppearanceSettings())) {
            k0.encodeSerializableElement(serialDescriptor0, 4, AppearanceSettings$$serializer.INSTANCE, appSettings0.appearance);
        }
        if(k0.shouldEncodeElementDefault(serialDescriptor0) || !ObjectsUtil.equals(appSettings0.cameraDefaults, new CameraDefaults())) {
            k0.encodeSerializableElement(serialDescriptor0, 5, CameraDefaults$$serializer.INSTANCE, appSettings0.cameraDefaults);
        }
        // The remaining object defaults are also rebuilt on each call as new instances, so the
        // check allocates one throwaway object per element.
        if(k0.shouldEncodeElementDefault(serialDescriptor0) || !ObjectsUtil.equals(appSettings0.advanced, new AdvancedSettings(false, false))) {
            k0.encodeSerializableElement(serialDescriptor0, 6, AdvancedSettings$$serializer.INSTANCE, appSettings0.advanced);
        }
        if(k0.shouldEncodeElementDefault(serialDescriptor0) || !ObjectsUtil.equals(appSettings0.quickButtons, new QuickButtonConfig())) {
            k0.encodeSerializableElement(serialDescriptor0, 7, QuickButtonConfig$$serializer.INSTANCE, appSettings0.quickButtons);
        }
        if(k0.shouldEncodeElementDefault(serialDescriptor0) || !ObjectsUtil.equals(appSettings0.hud, new HudSettings())) {
            k0.encodeSerializableElement(serialDescriptor0, 8, HudConfig$$serializer.INSTANCE, appSettings0.hud);
        }
        if(k0.shouldEncodeElementDefault(serialDescriptor0) || !ObjectsUtil.equals(appSettings0.widgets, UnitObject.EMPTY)) {
            k0.encodeSerializableElement(serialDescriptor0, 9, ((KSerializer)arr_lazy[9].getValue()), appSettings0.widgets);
        }
        if(k0.shouldEncodeElementDefault(serialDescriptor0) || !ObjectsUtil.equals(appSettings0.overlays, UnitObject.EMPTY)) {
            k0.encodeSerializableElement(serialDescriptor0, 10, ((KSerializer)arr_lazy[10].getValue()), appSettings0.overlays);
        }
        if(k0.shouldEncodeElementDefault(serialDescriptor0) || !ObjectsUtil.equals(appSettings0.browserWidgets, UnitObject.EMPTY)) {
            k0.encodeSerializableElement(serialDescriptor0, 11, ((KSerializer)arr_lazy[11].getValue()), appSettings0.browserWidgets);
        }
        if(k0.shouldEncodeElementDefault(serialDescriptor0) || !ObjectsUtil.equals(appSettings0.customPresets, UnitObject.EMPTY)) {
            k0.encodeSerializableElement(serialDescriptor0, 12, ((KSerializer)arr_lazy[12].getValue()), appSettings0.customPresets);
        }
        // The default is compared against a MoblinkSettings built with a null first argument and
        // 15. Equality again rests on that class's equals.
        if(k0.shouldEncodeElementDefault(serialDescriptor0) || !ObjectsUtil.equals(appSettings0.moblink, new MoblinkSettings(null, 15))) {
            k0.encodeSerializableElement(serialDescriptor0, 13, MoblinkSettings$$serializer.INSTANCE, appSettings0.moblink);
        }
        if(k0.shouldEncodeElementDefault(serialDescriptor0) || !ObjectsUtil.equals(appSettings0.chat, new ChatSettings())) {
            k0.encodeSerializableElement(serialDescriptor0, 14, ChatSettings$$serializer.INSTANCE, appSettings0.chat);
        }
        if(k0.shouldEncodeElementDefault(serialDescriptor0) || !ObjectsUtil.equals(appSettings0.scenes, UnitObject.EMPTY)) {
            k0.encodeSerializableElement(serialDescriptor0, 15, ((KSerializer)arr_lazy[15].getValue()), appSettings0.scenes);
        }
        if(k0.shouldEncodeElementDefault(serialDescriptor0) || appSettings0.selectedSceneId != null) {
            k0.encodeNullableSerializableElement(serialDescriptor0, 16, StringSerializer.INSTANCE, appSettings0.selectedSceneId);
        }
        if(k0.shouldEncodeElementDefault(serialDescriptor0) || appSettings0.onboardingDone != null) {
            k0.encodeNullableSerializableElement(serialDescriptor0, 17, BooleanSerializer.INSTANCE, appSettings0.onboardingDone);
        }
        // Index 18 uses a ConnectionState built with 0x1FF and three false flags as its default,
        // and index 19 below uses a KickSettings built the same way.
        if(k0.shouldEncodeElementDefault(serialDescriptor0) || !ObjectsUtil.equals(appSettings0.twitch, new ConnectionState(0x1FF, false, false, false))) {
            k0.encodeSerializableElement(serialDescriptor0, 18, TwitchIntegration$$serializer.INSTANCE, appSettings0.twitch);
        }
        if(k0.shouldEncodeElementDefault(serialDescriptor0) || !ObjectsUtil.equals(appSettings0.kick, new KickSettings(0x1FF, null, null, false))) {
            k0.encodeSerializableElement(serialDescriptor0, 19, KickIntegration$$serializer.INSTANCE, appSettings0.kick);
        }
        if(k0.shouldEncodeElementDefault(serialDescriptor0) || appSettings0.overlayUrl != null) {
            k0.encodeNullableSerializableElement(serialDescriptor0, 20, StringSerializer.INSTANCE, appSettings0.overlayUrl);
        }
        // overlayEnabled defaults to false, so it is written only when it is true or defaults are
        // forced. The two audio booleans at indices 26 and 27 follow the same rule.
        if(k0.shouldEncodeElementDefault(serialDescriptor0) || appSettings0.overlayEnabled) {
            k0.encodeBooleanElement(serialDescriptor0, 21, appSettings0.overlayEnabled);
        }
        // Float.compare is an exact bitwise-order comparison. For example, 0.5f is skipped but
        // 0.5000001f is written, and NaN is written because Float.compare(NaN, 0.5f) is non-zero.
        if(k0.shouldEncodeElementDefault(serialDescriptor0) || Float.compare(appSettings0.overlayPosX, 0.5f) != 0) {
            k0.encodeFloatElement(serialDescriptor0, 22, appSettings0.overlayPosX);
        }
        if(k0.shouldEncodeElementDefault(serialDescriptor0) || Float.compare(appSettings0.overlayPosY, 0.5f) != 0) {
            k0.encodeFloatElement(serialDescriptor0, 23, appSettings0.overlayPosY);
        }
        // The width and height elements default to 0.3f, while the position elements default to
        // 0.5f.
        if(k0.shouldEncodeElementDefault(serialDescriptor0) || Float.compare(appSettings0.overlayWidth, 0.3f) != 0) {
            k0.encodeFloatElement(serialDescriptor0, 24, appSettings0.overlayWidth);
        }
        if(k0.shouldEncodeElementDefault(serialDescriptor0) || Float.compare(appSettings0.overlayHeight, 0.3f) != 0) {
            k0.encodeFloatElement(serialDescriptor0, 25, appSettings0.overlayHeight);
        }
        if(k0.shouldEncodeElementDefault(serialDescriptor0) || appSettings0.overlayAudioOnDevice) {
            k0.encodeBooleanElement(serialDescriptor0, 26, appSettings0.overlayAudioOnDevice);
        }
        if(k0.shouldEncodeElementDefault(serialDescriptor0) || appSettings0.overlayAudioInStream) {
            k0.encodeBooleanElement(serialDescriptor0, 27, appSettings0.overlayAudioInStream);
        }
        // Closes the structure opened by beginStructure. It runs whether or not any element was
        // written, so an all-default AppSettings still produces an empty structure.
        k0.endStructure(serialDescriptor0);
    }
}
