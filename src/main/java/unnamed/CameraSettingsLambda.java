/*
 * Builds the camera part of a settings screen as composable content, with the byte kind choosing
 * which piece runs. Kind 3 nests a kind 1 lambda in a settings group, and any kind other than 0 to
 * 3 nests a kind 0 lambda the same way, so the outer pieces pass the same CameraDefaults and
 * StreamSourcesViewModel down to the inner ones. Kind 0 shows the default-camera selector, and
 * kind 1 shows the tap-to-focus selector followed by the stabilization, optical stabilization,
 * mirroring and torch toggles. Kind 2 draws a bordered card. Each control gets a
 * CameraSettingsAction kept as the composer's remembered value and rebuilt when either captured
 * object changes.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import app.brix.R;

import java.util.List;
import kotlin.Unit;

/**
 * All three fields are final and are read only inside invoke, so a given instance renders the same
 * branch with the same settings object on every call.
 */
public final class CameraSettingsLambda implements Function3 {
    /**
     * Branch selector for invoke: 0 to 3 have their own cases, and every other value, negative
     * bytes included, falls to the default case.
     */
    public final byte kind;
    /**
     * Read for each control's displayed value and passed into every CameraSettingsAction built
     * here; a different instance, as seen by changedInstance, forces those actions to be rebuilt.
     */
    public final CameraDefaults settings;
    /**
     * Passed into every CameraSettingsAction alongside settings; it is checked with
     * changedInstance before each remembered action is reused.
     */
    public final StreamSourcesViewModel onChange;

    public CameraSettingsLambda(byte b, CameraDefaults cameraDefaults, StreamSourcesViewModel streamSourcesViewModel) {
        this.kind = b;
        this.settings = cameraDefaults;
        this.onChange = streamSourcesViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        // Compared by identity with each remembered value; a match is handled like a change and
        // leads to a fresh action being stored.
        DefaultsHolder defaultsHolder = ComposerDefaults.DEFAULT;
        Unit unit = Unit.INSTANCE;
        StreamSourcesViewModel streamSourcesViewModel = this.onChange;
        CameraDefaults cameraDefaults = this.settings;
        // Action kind for the default-camera selector; case 1 numbers its controls 1 to 6 in the
        // order they are laid out.
        int facingKind = 0;
        switch (b) {
            case 0: {
                ComposeScope2 composeScope = (ComposeScope2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // The second argument is false only when the flags masked with 17 equal 16 (flags
                // 16 or 20 give 16; flags 0 gives 0, so true), and shouldExecute combines it with
                // the low bit to choose between emitting and skipping.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String title = StringResources.stringResource(R.string.camera_default, composer);
                    String hint = StringResources.stringResource(R.string.camera_default_hint, composer);
                    Option[] options = new Option[2];
                    CameraFacing back = CameraFacing.BACK;
                    String backLabel = StringResources.stringResource(R.string.camera_back, composer);
                    options[0] = new Option(back, backLabel);
                    CameraFacing front = CameraFacing.FRONT;
                    String frontLabel = StringResources.stringResource(R.string.camera_front, composer);
                    options[1] = new Option(front, frontLabel);
                    // Option order is fixed, BACK then FRONT, each paired with its localized
                    // label; the current defaultCamera is handed to the selector together with
                    // this list.
                    List optionList = CollectionsUtil.listOf(options);
                    CameraFacing facing = cameraDefaults.defaultCamera;
                    // The non-short-circuit | makes both changedInstance calls run on every pass,
                    // whatever the first one returns.
                    boolean changed = composer.changedInstance(streamSourcesViewModel) | composer.changedInstance(cameraDefaults);
                    Object rememberedValue = composer.rememberedValue();
                    // A new action is created only when the view model or the defaults object
                    // changed, or when the slot still holds the DEFAULT marker; otherwise the
                    // stored action is reused unchanged.
                    if (changed || rememberedValue == defaultsHolder) {
                        rememberedValue = new CameraSettingsAction((byte) facingKind, cameraDefaults, streamSourcesViewModel);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    SettingsSwitch.selector(title, optionList, facing, hint, false, (ValueCallback) rememberedValue, composer, 24576, 0);
                } else {
                    // Skips the whole group, so on this pass no strings are read and no action is
                    // created or stored.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ComposeScope2 composeScope = (ComposeScope2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String title = StringResources.stringResource(R.string.camera_tap_focus, composer);
                    String hint = StringResources.stringResource(R.string.camera_tap_focus_hint, composer);
                    Option[] options = new Option[2];
                    // Options run FALSE then TRUE, with the auto label first; the value handed
                    // over is the Boolean tapToFocus from settings.
                    Boolean auto = Boolean.FALSE;
                    String autoLabel = StringResources.stringResource(R.string.camera_tap_focus_auto, composer);
                    options[0] = new Option(auto, autoLabel);
                    Boolean manual = Boolean.TRUE;
                    String manualLabel = StringResources.stringResource(R.string.camera_tap_focus_manual, composer);
                    options[1] = new Option(manual, manualLabel);
                    List optionList = CollectionsUtil.listOf(options);
                    Boolean tapFocus = cameraDefaults.tapToFocus;
                    boolean changed = composer.changedInstance(streamSourcesViewModel) | composer.changedInstance(cameraDefaults);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == defaultsHolder) {
                        // Action kind 1; the controls that follow use kinds 2 to 6 in the order
                        // they appear: stabilization, OIS, mirror front, mirror in stream, torch.
                        rememberedValue = new CameraSettingsAction((byte) 1, cameraDefaults, streamSourcesViewModel);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    SettingsSwitch.selector(title, optionList, tapFocus, hint, true, (ValueCallback) rememberedValue, composer, 24576, 0);
                    // Capabilities are read once here and shared by the stabilization and OIS
                    // checks; the torch check further down reads them again.
                    CameraCapabilities capabilities = Card.capabilities(composer);
                    // The toggle is shown when the hardware supports it or the stored setting is
                    // already on, so an enabled value stays visible. Example: supported false with
                    // stabilization true still shows the toggle; false and false takes the empty
                    // group.
                    if (capabilities.stabilizationSupported || cameraDefaults.stabilization) {
                        composer.startReplaceableGroup(1723150437);
                        String stabilizationTitle = StringResources.stringResource(R.string.camera_stabilization, composer);
                        String stabilizationHint = StringResources.stringResource(R.string.camera_stabilization_hint, composer);
                        boolean stabilization = cameraDefaults.stabilization;
                        boolean stabilizationChanged = composer.changedInstance(streamSourcesViewModel) | composer.changedInstance(cameraDefaults);
                        Object stabilizationAction = composer.rememberedValue();
                        if (stabilizationChanged || stabilizationAction == defaultsHolder) {
                            stabilizationAction = new CameraSettingsAction((byte) 2, cameraDefaults, streamSourcesViewModel);
                            composer.updateRememberedValue(stabilizationAction);
                        }
                        SettingsSwitch.toggle(stabilizationTitle, stabilizationHint, stabilization, true, (ValueCallback) stabilizationAction, composer, 3072, 0);
                        composer.endGroup(false);
                    } else {
                        // Opens and closes an empty group under its own key, so both paths start
                        // and end exactly one replaceable group before the next control.
                        composer.startReplaceableGroup(1723559823);
                        composer.endGroup(false);
                    }
                    // Same rule as stabilization, driven by oisSupported and opticalStabilization,
                    // with action kind 3.
                    if (capabilities.oisSupported || cameraDefaults.opticalStabilization) {
                        composer.startReplaceableGroup(1723655179);
                        String oisTitle = StringResources.stringResource(R.string.camera_ois, composer);
                        String oisHint = StringResources.stringResource(R.string.camera_ois_hint, composer);
                        boolean ois = cameraDefaults.opticalStabilization;
                        boolean oisChanged = composer.changedInstance(streamSourcesViewModel) | composer.changedInstance(cameraDefaults);
                        Object oisAction = composer.rememberedValue();
                        if (oisChanged || oisAction == defaultsHolder) {
                            oisAction = new CameraSettingsAction((byte) 3, cameraDefaults, streamSourcesViewModel);
                            composer.updateRememberedValue(oisAction);
                        }
                        SettingsSwitch.toggle(oisTitle, oisHint, ois, true, (ValueCallback) oisAction, composer, 3072, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1724058799);
                        composer.endGroup(false);
                    }
                    // Both mirror toggles have no capability condition and appear on every
                    // executed pass.
                    String mirrorFrontTitle = StringResources.stringResource(R.string.camera_mirror_front, composer);
                    String mirrorFrontHint = StringResources.stringResource(R.string.camera_mirror_front_hint, composer);
                    boolean mirrorFront = cameraDefaults.mirrorFront;
                    boolean mirrorFrontChanged = composer.changedInstance(streamSourcesViewModel) | composer.changedInstance(cameraDefaults);
                    Object mirrorFrontAction = composer.rememberedValue();
                    if (mirrorFrontChanged || mirrorFrontAction == defaultsHolder) {
                        mirrorFrontAction = new CameraSettingsAction((byte) 4, cameraDefaults, streamSourcesViewModel);
                        composer.updateRememberedValue(mirrorFrontAction);
                    }
                    SettingsSwitch.toggle(mirrorFrontTitle, mirrorFrontHint, mirrorFront, true, (ValueCallback) mirrorFrontAction, composer, 3072, 0);
                    String mirrorStreamTitle = StringResources.stringResource(R.string.camera_mirror_stream, composer);
                    String mirrorStreamHint = StringResources.stringResource(R.string.camera_mirror_stream_hint, composer);
                    // Reads mirrorFrontInStream, a field separate from mirrorFront above, and uses
                    // action kind 5.
                    boolean mirrorStream = cameraDefaults.mirrorFrontInStream;
                    boolean mirrorStreamChanged = composer.changedInstance(streamSourcesViewModel) | composer.changedInstance(cameraDefaults);
                    Object mirrorStreamAction = composer.rememberedValue();
                    if (mirrorStreamChanged || mirrorStreamAction == defaultsHolder) {
                        mirrorStreamAction = new CameraSettingsAction((byte) 5, cameraDefaults, streamSourcesViewModel);
                        composer.updateRememberedValue(mirrorStreamAction);
                    }
                    SettingsSwitch.toggle(mirrorStreamTitle, mirrorStreamHint, mirrorStream, true, (ValueCallback) mirrorStreamAction, composer, 3072, 0);
                    // Calls Card.capabilities again instead of reusing the earlier value; the
                    // toggle appears when torchSupported is true or torchOnStart is already set.
                    if (Card.capabilities(composer).torchSupported || cameraDefaults.torchOnStart) {
                        composer.startReplaceableGroup(1724913066);
                        String torchTitle = StringResources.stringResource(R.string.camera_torch_start, composer);
                        String torchHint = StringResources.stringResource(R.string.camera_torch_start_hint, composer);
                        boolean torch = cameraDefaults.torchOnStart;
                        boolean torchChanged = composer.changedInstance(streamSourcesViewModel) | composer.changedInstance(cameraDefaults);
                        Object torchAction = composer.rememberedValue();
                        if (torchChanged || torchAction == defaultsHolder) {
                            torchAction = new CameraSettingsAction((byte) 6, cameraDefaults, streamSourcesViewModel);
                            composer.updateRememberedValue(torchAction);
                        }
                        SettingsSwitch.toggle(torchTitle, torchHint, torch, false, (ValueCallback) torchAction, composer, 3072, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1725317647);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // The only branch that fills in its own flags: when bits 2 and 4 are both clear,
                // it sets 4 if containerScope changed and 2 if not. Example: incoming 0 with an
                // unchanged scope becomes 2.
                ContainerScope containerScope = (ContainerScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(containerScope) ? 4 : 2;
                }
                // The mask here is 19, which is 17 plus bit 2. Flags 18 give 18 & 19 = 18, so the
                // second argument is false, while flags 2 give 2, so it is true.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    Modifier cardModifier = Shapes.cardModifier(containerScope, BaseModifier.shape, 16.0f, 8.0f);
                    // A new BorderStroke and MergedLambda are built on every executed pass; only
                    // the card's action is remembered.
                    BorderStroke border = new BorderStroke(8.0f, new MergedLambda((byte) 3));
                    boolean changed = composer.changedInstance(cameraDefaults) | composer.changedInstance(streamSourcesViewModel);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == defaultsHolder) {
                        // Uses the two-argument constructor instead of a kind-numbered one; the
                        // changedInstance checks above test the same two objects.
                        rememberedValue = new CameraSettingsAction(cameraDefaults, streamSourcesViewModel);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Card.card(cardModifier, null, null, border, null, null, false, null, (ValueCallback) rememberedValue, composer, 24576, 494);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Nests the kind 1 lambda (tap focus plus the toggles) in a settings group;
                    // the new instance carries this instance's settings and view model.
                    SettingsSwitch.group(null, ComposableLambdaCache.composableLambda(-867989517, new CameraSettingsLambda((byte) 1, cameraDefaults, streamSourcesViewModel), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Reached for any kind other than 0 to 3: nests the kind 0 lambda
                    // (default-camera selector) in a group in the same way.
                    SettingsSwitch.group(null, ComposableLambdaCache.composableLambda(1170324522, new CameraSettingsLambda((byte) 0, cameraDefaults, streamSourcesViewModel), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
