/*
 * Renders one of five settings sections as a composable callback, choosing the section from the
 * index byte fixed at construction. Each section reads the two state holders, shows their values
 * through text fields, dropdowns, switches or a slider, and gives each widget a change callback
 * that wraps the same holder. Those callbacks are cached in the composer's remembered slot and
 * rebuilt only when the holder has changed or the slot still holds the default sentinel. When the
 * composer says the body need not run, the section calls skipToGroupEnd instead of emitting
 * anything.
 */
package unnamed;

import app.brix.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class StreamSettingsSection implements ComposableFunction {
    /**
     * Supplies the first widget's value in every section, and its runtime type depends on index: a
     * String for 0 and 2, and a Boolean for 1, 3 and the default section.
     */
    public final BooleanState firstState;
    /**
     * Supplies the second widget's value: a ServerType for 0, a String for 1, a VideoCodecType for
     * 2, a Boolean for 3 and a Number read as a float for the default section.
     */
    public final BooleanState secondState;
    /**
     * Chooses the branch in invoke: 0 to 3 each select a fixed section, and every other value,
     * negatives included, falls through to the caption section.
     */
    public final byte index;

    public StreamSettingsSection(BooleanState firstState, BooleanState secondState, byte index) {
        this.index = index;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    /**
     * The scope, composer and Integer flag word arrive as plain Objects and are cast in each
     * branch, so an argument of the wrong type throws ClassCastException. Every branch returns
     * Unit.INSTANCE except the unexpected-codec path in section 2, which returns null.
     */
    @Override
    public final Object invoke(Object scope, Object composer0, Object flags) {
        byte b = index;
        Composer composer;
        int intValue;
        Unit unit = Unit.INSTANCE;
        Shapes shapes = Shapes.INSTANCE;
        boolean falseValue = false;
        // Compared by identity with rememberedValue: a match means nothing usable is cached, so a
        // new callback is built and stored.
        EmptySlot defaultValue = ComposeDefaults.DEFAULT;
        // Each index renders a different settings section.
        switch (b) {
            case 0: {
                LayoutScope layoutScope = (LayoutScope) scope;
                composer = (Composer) composer0;
                intValue = (Integer) flags;
                // Calling getClass throws NullPointerException if the scope is null; the scope is
                // not used otherwise.
                layoutScope.getClass();
                // The second argument is false only when bit 16 of flags is set and bit 0 is
                // clear. For flags 16, 16 & 17 = 16, giving false; flags 17 and flags 0 both give
                // true. Bit 0 is also passed on its own as the first argument.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : falseValue)) {
                    String firstStateValue = (String) firstState.getValue();
                    FillModifier fillWidth = Padding.FILL_WIDTH;
                    boolean firstStateChanged = composer.changed(firstState);
                    Object newFirstStateCallback = composer.rememberedValue();
                    // The remembered callback is reused unless firstState changed or the slot
                    // holds the sentinel; storing the new adapter back means later passes receive
                    // the same instance.
                    if (firstStateChanged || newFirstStateCallback == defaultValue) {
                        newFirstStateCallback = new ValueChangeAdapter(firstState, (byte) 20);
                        composer.updateRememberedValue(newFirstStateCallback);
                    }
                    CameraHelpersKt.textField(firstStateValue, (Callback0) newFirstStateCallback, fillWidth, false, null, DtlsHandshake.protocolFieldLabel, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
                    Spacer.place(composer, Padding.height(shapes, 12.0F));
                    String label = MathUtils.stringResource(R.string.field_type, composer);
                    // Each dropdown item pairs a ServerType with its display text, and the array
                    // order is the order in which the choices are offered.
                    Pair2[] protocolItemArray = new Pair2[3];
                    protocolItemArray[0] = new Pair2(ServerType.SRTLA, "SRT(LA)");
                    protocolItemArray[1] = new Pair2(ServerType.RTMP, "RTMP");
                    protocolItemArray[2] = new Pair2(ServerType.WHIP, "WHIP");
                    List protocolItems = ListsKt.listOf(protocolItemArray);
                    // The selected entry is whatever secondState holds, and the cast fails if that
                    // is not a ServerType.
                    ServerType protocolValue = (ServerType) secondState.getValue();
                    boolean secondStateChanged = composer.changed(secondState);
                    Object newSecondStateCallback = composer.rememberedValue();
                    // Same caching rule as for firstState, keyed on whether secondState changed.
                    if (secondStateChanged || newSecondStateCallback == defaultValue) {
                        newSecondStateCallback = new ValueChangeAdapter(secondState, (byte) 21);
                        composer.updateRememberedValue(newSecondStateCallback);
                    }
                    SettingsComponentsKt.dropdownSetting(label, protocolItems, protocolValue, null, true, (Callback0) newSecondStateCallback, composer, 24624, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                LayoutScope layoutScope = (LayoutScope) scope;
                composer = (Composer) composer0;
                intValue = (Integer) flags;
                layoutScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : falseValue)) {
                    // Section 1 pairs a switch driven by firstState's Boolean with a full-width
                    // text field for secondState's String.
                    String labelIpv4 = MathUtils.stringResource(R.string.field_prefer_ipv4, composer);
                    String hintIpv4 = MathUtils.stringResource(R.string.field_prefer_ipv4_hint, composer);
                    boolean liveIpv4Value = (Boolean) firstState.getValue();
                    boolean firstStateChanged = composer.changed(firstState);
                    Object newFirstStateCallback = composer.rememberedValue();
                    // The switch's callback is cached under the same changed-or-sentinel rule used
                    // in the other sections.
                    if (firstStateChanged || newFirstStateCallback == defaultValue) {
                        newFirstStateCallback = new ValueChangeAdapter(firstState, (byte) 18);
                        composer.updateRememberedValue(newFirstStateCallback);
                    }
                    SettingsComponentsKt.switchSetting(labelIpv4, hintIpv4, liveIpv4Value, true, (Callback0) newFirstStateCallback, composer, 3072, 0);
                    Spacer.place(composer, Padding.height(shapes, 12.0F));
                    String secondStateValue = (String) secondState.getValue();
                    TextFieldKeyboardOptions fieldStyle = TextStyles.fieldStyle;
                    FillModifier fillWidth = Padding.FILL_WIDTH;
                    boolean secondStateChanged = composer.changed(secondState);
                    Object newSecondStateCallback = composer.rememberedValue();
                    if (secondStateChanged || newSecondStateCallback == defaultValue) {
                        newSecondStateCallback = new ValueChangeAdapter(secondState, (byte) 19);
                        composer.updateRememberedValue(newSecondStateCallback);
                    }
                    // The trailing content is a composable lambda built around secondState, so it
                    // works on the same holder the field edits; this field also passes the shared
                    // fieldStyle keyboard options.
                    CameraHelpersKt.textField(secondStateValue, (Callback0) newSecondStateCallback, fillWidth, false, null, DtlsHandshake.addressFieldLabel, null, null, ComposableLambdasKt.composableLambda(294140601, new TrailingIconContent(secondState, (byte) 8), composer), false, null, fieldStyle, null, true, 0, 0, null, null, composer, 1573248, 12779904, 8220600);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                LayoutScope layoutScope = (LayoutScope) scope;
                composer = (Composer) composer0;
                intValue = (Integer) flags;
                layoutScope.getClass();
                // Same skip test as the other sections, written without the ternary.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String firstStateValue = (String) firstState.getValue();
                    FillModifier fillWidth = Padding.FILL_WIDTH;
                    boolean firstStateChanged = composer.changed(firstState);
                    Object newFirstStateCallback = composer.rememberedValue();
                    if (firstStateChanged || newFirstStateCallback == defaultValue) {
                        newFirstStateCallback = new ValueChangeAdapter(firstState, (byte) 11);
                        composer.updateRememberedValue(newFirstStateCallback);
                    }
                    CameraHelpersKt.textField(firstStateValue, (Callback0) newFirstStateCallback, fillWidth, false, null, DtlsHandshake.codecFieldLabel, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
                    Spacer.place(composer, Padding.height(shapes, 12.0F));
                    // The capabilities are used twice: once to filter the codec list and once to
                    // decide whether to show the warning below the dropdown.
                    CameraCapabilities caps = CameraHelpersKt.getCapabilities(composer);
                    EnumEntryList results0 = VideoCodecType.ENTRIES;

                    // Offer supported codecs plus the currently selected one.
                    ArrayList results1 = new ArrayList();
                    for (Object e : results0) {
                        VideoCodecType codec = (VideoCodecType) e;
                        // A codec is kept if it is supported or currently selected, so the
                        // dropdown can still show an unsupported selection. For example, if only
                        // the ordinal-0 codec is supported and the ordinal-1 codec is selected,
                        // both are listed.
                        if (!caps.supportedCodecs.contains(codec) && codec != (VideoCodecType) secondState.getValue()) {
                            continue;
                        }
                        results1.add(e);
                    }
                    String label = MathUtils.stringResource(R.string.field_codec, composer);
                    // The initial capacity comes from sizeOrDefault with a fallback of 10; an
                    // ArrayList grows past it as needed, so this does not limit the list.
                    List codecItems = new ArrayList(CollectionUtils.sizeOrDefault(results1, 10));
                    for (Object o1 : results1) {
                        VideoCodecType codec = (VideoCodecType) o1;
                        String codecLabel;
                        // Labels are chosen by ordinal: 0 gives H.264 and 1 gives H.265/HEVC. Any
                        // other ordinal calls Check.unreachable and makes invoke return null.
                        switch (codec.ordinal()) {
                            case 0:
                                codecLabel = "H.264";
                                break;
                            case 1:
                                codecLabel = "H.265/HEVC";
                                break;
                            default:
                                Check.unreachable();
                                return null;
                        }
                        Pair2 item = new Pair2(codec, codecLabel);
                        codecItems.add(item);
                    }
                    VideoCodecType codecValue = (VideoCodecType) secondState.getValue();
                    boolean secondStateChanged = composer.changed(secondState);
                    Object newSecondStateCallback = composer.rememberedValue();
                    // The codec callback is rebuilt only when secondState changed or nothing is
                    // cached yet.
                    if (secondStateChanged || newSecondStateCallback == defaultValue) {
                        newSecondStateCallback = new ValueChangeAdapter(secondState, (byte) 12);
                        composer.updateRememberedValue(newSecondStateCallback);
                    }
                    SettingsComponentsKt.dropdownSetting(label, codecItems, codecValue, null, false, (Callback0) newSecondStateCallback, composer, 24576, 8);
                    // secondState is read again here rather than reusing codecValue. When the
                    // selected codec is not in the supported set, an error-coloured caption is
                    // shown under the dropdown.
                    if (!caps.supportedCodecs.contains((VideoCodecType) secondState.getValue())) {
                        // Both branches open and close a replace group, each with its own key, so
                        // the composer sees different group structure when the warning appears or
                        // disappears.
                        composer.startReplaceGroup(1067508767);
                        String textMissing = MathUtils.stringResource(R.string.caps_codec_missing, composer);
                        TextStyle captionStyle = ((AppTypography) composer.consume(LocalTypography.KEY)).caption;
                        TextComponentsKt.text(textMissing, null, ((ThemeColors) composer.consume(LocalThemeColors.KEY)).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1067746692);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                LayoutScope layoutScope = (LayoutScope) scope;
                composer = (Composer) composer0;
                intValue = (Integer) flags;
                layoutScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : falseValue)) {
                    // Section 3 shows a title and then two switches for firstState and
                    // secondState, whose callbacks are PropertySetter instances rather than
                    // ValueChangeAdapter.
                    String micLabel = MathUtils.stringResource(R.string.overlay_audio_title, composer);
                    TextStyle titleStyle = ((AppTypography) composer.consume(LocalTypography.KEY)).title;
                    TextComponentsKt.text(micLabel, null, ((ThemeColors) composer.consume(LocalThemeColors.KEY)).primary, 0L, null, FontWeights.TITLE, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 130938);
                    Spacer.place(composer, Padding.height(shapes, 4.0F));
                    String gameLabel = MathUtils.stringResource(R.string.overlay_audio_device, composer);
                    String gameHint = MathUtils.stringResource(R.string.overlay_audio_device_hint, composer);
                    boolean gameValue = (Boolean) firstState.getValue();
                    boolean firstStateChanged = composer.changed(firstState);
                    Object newFirstStateCallback = composer.rememberedValue();
                    // Each switch caches its own PropertySetter, rebuilt only when its holder
                    // changed or the slot holds the sentinel.
                    if (firstStateChanged || newFirstStateCallback == defaultValue) {
                        newFirstStateCallback = new PropertySetter(firstState, (byte) 20);
                        composer.updateRememberedValue(newFirstStateCallback);
                    }
                    SettingsComponentsKt.switchSetting(gameLabel, gameHint, gameValue, true, (Callback0) newFirstStateCallback, composer, 3072, 0);
                    String labelCombined = MathUtils.stringResource(R.string.overlay_audio_stream, composer);
                    String hintCombined = MathUtils.stringResource(R.string.overlay_audio_stream_hint, composer);
                    boolean combinedValue = (Boolean) secondState.getValue();
                    boolean combinedChanged = composer.changed(secondState);
                    Object newCombinedCallback = composer.rememberedValue();
                    if (combinedChanged || newCombinedCallback == defaultValue) {
                        newCombinedCallback = new PropertySetter(secondState, (byte) 21);
                        composer.updateRememberedValue(newCombinedCallback);
                    }
                    SettingsComponentsKt.switchSetting(labelCombined, hintCombined, combinedValue, false, (Callback0) newCombinedCallback, composer, 3072, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                LayoutScope layoutScope = (LayoutScope) scope;
                composer = (Composer) composer0;
                intValue = (Integer) flags;
                layoutScope.getClass();
                // Any index outside 0 to 3 lands here. This section builds its own padded column
                // node before emitting its content.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Modifier contentPadding = BundleFactory.padding(shapes, 12.0F);
                    // The column's measure policy is derived from TOP and START and is applied to
                    // the node once the node exists.
                    Image measurePolicy = Lens.columnMeasurePolicy(ConnectionState2.TOP, ContextKey.START, composer, 0);
                    // The composer's long compound key hash is folded to an int with Long.hashCode
                    // and later stored on the node.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentMap locals = composer.currentLocals();
                    Modifier modifier = CoroutineExceptions.materialize(composer, contentPadding);
                    NodeOwner.COMPANION.getClass();
                    // startNode must be followed by createNode while the composer is inserting, or
                    // by useNode when an existing node is reused. The setters below then apply to
                    // that node.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNode.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, locals, key hash and modifier are set in this order,
                    // with updateKeyHash called between the key hash and the modifier.
                    ComposeUpdater.set(ContextKey.SET_MEASURE_POLICY, composer, measurePolicy);
                    ComposeUpdater.set(ContextKey.SET_LOCALS, composer, locals);
                    Integer keyHashValue = keyHash;
                    ComposeUpdater.set(ContextKey.SET_KEY_HASH, composer, keyHashValue);
                    ComposeUpdater.updateKeyHash(composer);
                    ComposeUpdater.set(ContextKey.SET_MODIFIER, composer, modifier);
                    String title = MathUtils.stringResource(R.string.overlay_caption_title, composer);
                    TextStyle captionShowTextValue = ((AppTypography) composer.consume(LocalTypography.KEY)).title;
                    TextComponentsKt.text(title, null, ((ThemeColors) composer.consume(LocalThemeColors.KEY)).primary, 0L, null, FontWeights.TITLE, 0L, null, 0L, 0, false, 0, 0, captionShowTextValue, composer, 0, 0, 130938);
                    Spacer.place(composer, Padding.height(shapes, 4.0F));
                    String captionShowTextLabel = MathUtils.stringResource(R.string.overlay_caption_show, composer);
                    String captionShowTextHint = MathUtils.stringResource(R.string.overlay_caption_show_hint, composer);
                    boolean captionShowTextValue2 = (Boolean) firstState.getValue();
                    boolean firstStateChanged = composer.changed(firstState);
                    Object newFirstStateCallback = composer.rememberedValue();
                    // The show-caption switch's callback is cached under the same
                    // changed-or-sentinel rule.
                    if (firstStateChanged || newFirstStateCallback == defaultValue) {
                        newFirstStateCallback = new PropertySetter(firstState, (byte) 13);
                        composer.updateRememberedValue(newFirstStateCallback);
                    }
                    SettingsComponentsKt.switchSetting(captionShowTextLabel, captionShowTextHint, captionShowTextValue2, true, (Callback0) newFirstStateCallback, composer, 3072, 0);
                    // The scale label and slider appear only while firstState is true. The other
                    // branch opens an empty group with a different key so the group structure
                    // stays paired.
                    if ((Boolean) firstState.getValue()) {
                        composer.startReplaceGroup(-185226269);
                        // The float scale is shown as a whole percentage truncated toward zero:
                        // 1.25 gives 125 and 0.5 gives 50.
                        String scaleLabel = MathUtils.formattedStringResource(R.string.overlay_caption_scale, new Object[]{(int) (((Number) secondState.getValue()).floatValue() * 100.0F)}, composer);
                        TextStyle captionStyle = ((AppTypography) composer.consume(LocalTypography.KEY)).caption;
                        TextComponentsKt.text(scaleLabel, null, ((ThemeColors) composer.consume(LocalThemeColors.KEY)).subtle, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                        float scaleValue = ((Number) secondState.getValue()).floatValue();
                        boolean scaleChanged = composer.changed(secondState);
                        Object newScaleCallback = composer.rememberedValue();
                        if (scaleChanged || newScaleCallback == defaultValue) {
                            newScaleCallback = new PropertySetter(secondState, (byte) 14);
                            composer.updateRememberedValue(newScaleCallback);
                        }
                        // The slider range is 0.5 to 3.0, so values set through it give labels
                        // from 50 to 300.
                        Sliders.slider(scaleValue, (Callback0) newScaleCallback, null, false, new FloatRange(0.5F, 3.0F), 24, null, null, null, composer, 196608, 460);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-184491104);
                        composer.endGroup(false);
                    }
                    // endGroup(true) closes the node opened by startNode, so it must run after all
                    // of the column's content has been emitted.
                    composer.endGroup(true);
                    return unit;
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
