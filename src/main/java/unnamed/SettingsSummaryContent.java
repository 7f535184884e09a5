/*
 * Composable bodies chosen by kind, all sharing one settings state and one change callback. Kind
 * 2, or any other value not 0 or 1, renders a settings section whose content is a kind-0 instance.
 * Kind 0 renders rows for server profiles, stream profile, scenes, channel priorities and widgets,
 * all read from the AppSettings in profilesState. Kind 1 renders a padded, bordered card. Every
 * click callback is kept in a composer slot and rebuilt only when its inputs change or the slot is
 * empty.
 */
package unnamed;

import app.brix.R;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import app.brix.core.SceneWidget;
import app.brix.core.Scene;
import app.brix.core.ServerProfile;
import app.brix.core.StreamProfile;

public final class SettingsSummaryContent
        implements ComposableFunction {
    /**
     * 0 renders the summary rows, 1 the card, and any other value the section wrapper.
     */
    public final byte kind;
    public final Callback0 onChange;
    public final ReadableValue profilesState;

    /**
     * This constructor always produces the kind-1 card body.
     */
    public SettingsSummaryContent(BooleanState booleanState, Callback0 callback0) {
        this.kind = 1;
        this.profilesState = booleanState;
        this.onChange = callback0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte code = this.kind;
        // Sentinel that rememberedValue returns for an empty slot, compared by identity below.
        Object value = ComposeDefaults.DEFAULT;
        Unit unit = Unit.INSTANCE;
        ReadableValue readableValue = this.profilesState;
        Callback0 callback0 = this.onChange;
        // Serves as the enabled-widget counter in kind 0. In kind 1 it is still 0, so it never
        // affects the skip check there.
        int i = 0;
        switch (code) {
            case 0: {
                LayoutScope scope = (LayoutScope) obj;
                Composer p1 = (Composer) obj2;
                int p2 = (Integer) obj3;
                scope.getClass();
                // Renders when shouldSkip returns true; otherwise skipToGroupEnd. The second
                // argument is false only when bits 0x11 of the flags equal exactly 16. For
                // example, p2 = 16 passes false, and p2 = 17 passes true.
                if (p1.shouldSkip(p2 & 1, (p2 & 0x11) != 16)) {
                    String serverTitle = MathUtils.stringResource(R.string.settings_server_profiles, p1);
                    // Shows the name of the first enabled server profile. An empty list gives
                    // null, which falls back to the localized none string.
                    ServerProfile primaryProfile = (ServerProfile) Lists.firstOrNull(((AppSettings) readableValue.getValue()).getEnabledServerProfiles());
                    String strOrNone;
                    if (primaryProfile != null) {
                        strOrNone = primaryProfile.name;
                    } else {
                        strOrNone = null;
                    }
                    if (strOrNone == null) {
                        // Each branch opens a group at this position: orNone with one key, or an
                        // empty replace group with another key.
                        strOrNone = ShadowModifiersKt.orNone(p1, -646997203, R.string.value_none, p1, false);
                    } else {
                        p1.startReplaceGroup(-646999714);
                        p1.endReplaceGroup(false);
                    }
                    boolean zC = p1.changed(callback0);
                    Object rememberedValue = p1.rememberedValue();
                    // Rebuilds the row's click action only when onChange changed or the slot is
                    // empty. Bytes 8 to 12 select a different CallbackAction variant for each row.
                    if (zC || rememberedValue == value) {
                        byte b3 = 8;
                        rememberedValue = new CallbackAction(callback0, b3);
                        p1.updateRememberedValue(rememberedValue);
                    }
                    SettingsComponentsKt.settingsRow(serverTitle, null, strOrNone, true, (ZeroArgFunction) rememberedValue, p1, 3072, 2);
                    StreamProfile streamProfile = ((AppSettings) readableValue.getValue()).getSelectedStreamProfile();
                    String streamTitle = MathUtils.stringResource(R.string.settings_stream_profiles, p1);
                    String streamString;
                    if (streamProfile != null) {
                        VideoConfig videoConfig = streamProfile.video;
                        // Formats height then fps. For example, height 1080 and fps 30 give
                        // "1080p30".
                        streamString = videoConfig.height + "p" + videoConfig.fps;
                    } else {
                        streamString = null;
                    }
                    if (streamString == null) {
                        streamString = ShadowModifiersKt.orNone(p1, -646981235, R.string.value_none, p1, false);
                    } else {
                        p1.startReplaceGroup(-646983994);
                        p1.endReplaceGroup(false);
                    }
                    boolean zC1 = p1.changed(callback0);
                    Object rememberedValue2 = p1.rememberedValue();
                    if (zC1 || rememberedValue2 == value) {
                        byte b4 = 9;
                        rememberedValue2 = new CallbackAction(callback0, b4);
                        p1.updateRememberedValue(rememberedValue2);
                    }
                    SettingsComponentsKt.settingsRow(streamTitle, null, streamString, true, (ZeroArgFunction) rememberedValue2, p1, 3072, 2);
                    String stringResource3 = MathUtils.stringResource(R.string.settings_scenes, p1);
                    Scene scene = ((AppSettings) readableValue.getValue()).getSelectedScene();
                    String sceneString;
                    // Without a selected scene or its name, shows the scene count when positive.
                    // For example, 3 scenes show "3", while 0 gives null and then the none string.
                    if (scene == null || (sceneString = scene.name) == null) {
                        int size = ((AppSettings) readableValue.getValue()).scenes.size();
                        Integer integer = size;
                        if (size <= 0) {
                            integer = null;
                        }
                        if (integer != null) {
                            sceneString = String.valueOf(integer.intValue());
                        } else {
                            sceneString = null;
                        }
                    }
                    if (sceneString == null) {
                        sceneString = ShadowModifiersKt.orNone(p1, -646965811, R.string.value_none, p1, false);
                    } else {
                        p1.startReplaceGroup(-646970523);
                        p1.endReplaceGroup(false);
                    }
                    boolean zC2 = p1.changed(callback0);
                    Object rememberedValue3 = p1.rememberedValue();
                    if (zC2 || rememberedValue3 == value) {
                        byte b5 = 10;
                        rememberedValue3 = new CallbackAction(callback0, b5);
                        p1.updateRememberedValue(rememberedValue3);
                    }
                    SettingsComponentsKt.settingsRow(stringResource3, null, sceneString, true, (ZeroArgFunction) rememberedValue3, p1, 3072, 2);
                    String stringResource5 = MathUtils.stringResource(R.string.settings_channel_priorities, p1);
                    List priorities;
                    String priorityString;
                    // Counts enabled priorities, and the ++i2 < 0 test catches an int wrap.
                    // Without a stream profile or priority list, null goes straight to settingsRow
                    // with no none fallback.
                    if (streamProfile != null && (priorities = streamProfile.srtConnectionPriorities) != null) {
                        int i2;
                        if (priorities.isEmpty()) {
                            i2 = 0;
                        } else {
                            Iterator it3 = priorities.iterator();
                            i2 = 0;
                            while (it3.hasNext()) {
                                if (((ConnectionPriority) it3.next()).enabled && ++i2 < 0) {
                                    IndexChecks.throwIndexOverflow();
                                    throw null;
                                }
                            }
                        }
                        priorityString = String.valueOf(i2);
                    } else {
                        priorityString = null;
                    }
                    boolean zC3 = p1.changed(callback0);
                    Object rememberedValue4 = p1.rememberedValue();
                    if (zC3 || rememberedValue4 == value) {
                        byte b6 = 11;
                        rememberedValue4 = new CallbackAction(callback0, b6);
                        p1.updateRememberedValue(rememberedValue4);
                    }
                    SettingsComponentsKt.settingsRow(stringResource5, null, priorityString, true, (ZeroArgFunction) rememberedValue4, p1, 3072, 2);
                    String stringResource6 = MathUtils.stringResource(R.string.settings_widgets, p1);
                    List list = ((AppSettings) readableValue.getValue()).widgets;
                    // Counts enabled widgets. An empty list skips the loop and shows "0".
                    if (list == null || !list.isEmpty()) {
                        Iterator it4 = list.iterator();
                        while (it4.hasNext()) {
                            if (((SceneWidget) it4.next()).enabled && ++i < 0) {
                                IndexChecks.throwIndexOverflow();
                                throw null;
                            }
                        }
                    }
                    String widgets = String.valueOf(i);
                    boolean zChanged2 = p1.changed(callback0);
                    Object objN2 = p1.rememberedValue();
                    if (zChanged2 || objN2 == value) {
                        byte b7 = 12;
                        objN2 = new CallbackAction(callback0, b7);
                        p1.updateRememberedValue(objN2);
                    }
                    // Unlike the four rows above, this row passes false as its fourth argument.
                    SettingsComponentsKt.settingsRow(stringResource6, null, widgets, false, (ZeroArgFunction) objN2, p1, 3072, 2);
                } else {
                    p1.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ContainerScope p07 = (ContainerScope) obj;
                Composer p12 = (Composer) obj2;
                int p22 = (Integer) obj3;
                p07.getClass();
                // When bits 6 are unset, records whether the scope changed: 4 if changed, 2 if
                // not.
                if ((p22 & 6) == 0) {
                    p22 |= p12.changed(p07) ? 4 : 2;
                }
                // Since i is 0 here, this renders unless bits 0x13 equal exactly 18.
                if (p12.shouldSkip(p22 & 1, (p22 & 0x13) != 18 ? true : i != 0)) {
                    Modifier modifierF = ShadowModifiersKt.padding(p07, Shapes.rectangle, 16.0F, 8.0F);
                    BorderStroke listItemBorderStroke = new BorderStroke(8.0F, new MergedLambda((byte) 3));
                    // The card's click action depends on both the state and the callback, so a
                    // change to either rebuilds it.
                    boolean zChanged = p12.changed(readableValue) | p12.changed(callback0);
                    Object rememberedValue = p12.rememberedValue();
                    if (zChanged || rememberedValue == value) {
                        rememberedValue = new StateCallbackAction(callback0, readableValue, (byte) 5);
                        p12.updateRememberedValue(rememberedValue);
                    }
                    CameraHelpersKt.Card(modifierF, null, null, listItemBorderStroke, null, null, false, null, (Callback0) rememberedValue, p12, 24576, 494);
                } else {
                    p12.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ButtonScope p08 = (ButtonScope) obj;
                Composer p13 = (Composer) obj2;
                int p23 = (Integer) obj3;
                p08.getClass();
                if (p13.shouldSkip(p23 & 1, (p23 & 0x11) != 16)) {
                    // Wraps a kind-0 instance with the same callback and state in a remembered
                    // composable lambda under a fixed key, and passes it to SettingsSection as
                    // content.
                    SettingsComponentsKt.SettingsSection(null, ComposableLambdasKt.rememberComposableLambda(-1310169014, new SettingsSummaryContent(callback0, readableValue, (byte) 0), p13), p13, 48);
                } else {
                    p13.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Direct constructor; the caller picks the kind.
     */
    public SettingsSummaryContent(Callback0 callback0, ReadableValue readableValue, byte kind) {
        this.kind = kind;
        this.onChange = callback0;
        this.profilesState = readableValue;
    }
}
