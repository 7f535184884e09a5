/*
 * Builds a multi-step onboarding wizard from composable functions. OnboardingScreen keeps the
 * current step index, the server drafts, the chosen preset index and a pending import request in
 * remembered state. From them it renders a header, a StepIndicator, a scrollable body chosen by
 * the step's ordinal and a back / confirm footer. The body uses the smaller composables here:
 * TitleText and BodyText for copy, LanguagePicker for languages, ImportLinkCard for the server
 * step and PresetItem for each encodable video preset. Every composable folds its parameters'
 * change bits into a dirty mask, skips its body when the mask shows nothing changed, and registers
 * a restart lambda that calls it again with the same arguments. Skip, back, confirm and import
 * actions are lambdas that capture the shared states and the view model, and each is rebuilt when
 * the inputs it captures change.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import app.brix.R;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import app.brix.core.AppearanceSettings;
import app.brix.core.StreamProfile;

/**
 * Onboarding wizard. Shows one step at a time with a step indicator, step-specific content and
 * back / confirm buttons.
 */
public abstract class OnboardingScreensKt {
    /**
     * Runtime permissions the permission step checks, in display order. The notification
     * permission is added only on API 33 and later, so the array has two entries on older devices
     * and three on newer ones.
     */
    public static final String[] requiredPermissions;
    /**
     * String resource ids for preset labels, matched to StreamDefaults.videoPresets by position. A
     * preset whose position is past the end of this list gets a null label in the quality step.
     */
    public static final List qualityLabels;

    static {
        // A builder is used so the notification permission can be appended conditionally after the
        // two permissions every device needs.
        ListBuilder builder = CommonKt.createListBuilder();
        builder.add("android.permission.CAMERA");
        builder.add("android.permission.RECORD_AUDIO");
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older releases never
        // check it and the permission step never shows a row for it there.
        if (Build.VERSION.SDK_INT >= 33) {
            builder.add("android.permission.POST_NOTIFICATIONS");
        }
        // The built list is copied into a String array; the zero-length array passed to toArray
        // only supplies the element type.
        requiredPermissions = (String[]) CommonKt.build(builder).toArray(new String[0]);
        qualityLabels = CommonKt.listOf(new Integer[]{R.string.onboarding_preset_720p30, R.string.onboarding_preset_720p60,
                R.string.onboarding_preset_1080p30, R.string.onboarding_preset_1080p60, R.string.onboarding_preset_4k30});
    }

    /**
     * Renders muted caption-style text with a small padding. The text's change state is OR-ed into
     * the caller's bits as 4 when it changed and 2 when it is the same, in the bits just above bit
     * 0.
     */
    public static final void CaptionText(String text, Composer composer, int changed) {
        composer.startRestartGroup(2080729185);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        // Bit 0 forces the body to run. Otherwise it runs unless the text's bits read exactly 2
        // (unchanged); for example changed = 0 with the same text gives dirty = 2, so the second
        // argument is false and the call may skip.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            TextStyleSpec style = ((TypeScale) composer.consume(TypographyLocals.localTypography)).captionStyle;
            long color = ((Palette) composer.consume(PaletteLocals.localPalette)).mutedText;
            // dirty & 0xe forwards only the text's change bits to the text call, so the inner text
            // can skip on its own when the string is the same.
            TextKt.text(text, PaddingKt.paddingEdges(EmptyModifier.INSTANCE, 0.0F, 4.0F, 0.0F, 0.0F, 13), color, 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, style, composer, dirty & 0xe | 0x30, 0, 131064);
        } else {
            // Skipping keeps the previously emitted caption as it was; nothing in the body is
            // re-read.
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda lets the composer re-run just this function, with the same text
            // and caller bits, when something it read changes.
            scope.block = new StringRestartLambda(text, changed, (byte) 2);
        }
    }

    /**
     * Card that lets the user enter a link and hand it to onImport. Only the caller's bits are
     * checked, not onImport itself. OnboardingScreen passes 6, whose bit 0 is clear and whose low
     * two bits are 2, so the body may skip when nothing it reads has changed.
     */
    public static final void ImportLinkCard(Action1 onImport, Composer composer, int changed) {
        composer.startRestartGroup(-315347345);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The context is passed on to the card content, which needs it inside the card.
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            Object[] noInputs = new Object[0];
            // The initializer object is cached in the slot table first, so rememberSaveable
            // receives the same Action0 instance on every pass instead of a new one each time.
            Object inputInit = composer.rememberedValue();
            EmptyValue empty = Remembered.EMPTY;
            if (inputInit == empty) {
                inputInit = new StateInitializer((byte) 16);
                composer.updateRememberedValue(inputInit);
            }
            // The input text goes through rememberSaveable, while the flag below is only
            // remembered. The flag starts again at false whenever this card leaves and re-enters
            // composition or the activity is recreated.
            MutableValue inputState = (MutableValue) ComposeHelpers.rememberSaveable(noInputs, (Action0) inputInit, composer, 48);
            Object flagValue = composer.rememberedValue();
            if (flagValue == empty) {
                flagValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(flagValue);
            }
            MutableValue flagState = (MutableValue) flagValue;
            // Everything the card shows and does lives in CardContentLambda, which receives both
            // states, the callback and the context.
            Sections.section(null, LambdaFactory.composableLambda(631662402,
                    new CardContentLambda(inputState, onImport, flagState, context, (byte) 2), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ImportCardRestartLambda(onImport, changed);
        }
    }

    /**
     * Shows the language choices and the current selection read from the view model's settings
     * flow. The saved language is passed through normalizeLanguage before it reaches the content
     * lambda as the selected tag.
     */
    public static final void LanguagePicker(StreamSourcesViewModel streamviewModel, Composer composer, int changed) {
        composer.startRestartGroup(-1577593733);
        // Bits just above bit 0 hold the view model's state: 4 when a different instance arrived,
        // 2 when it is the same one.
        int dirty = (composer.changedInstance(streamviewModel) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // collectAsState subscribes to stateFlow, so a settings change re-runs this function
            // and the selection follows the stored appearance.
            AppearanceSettings appearance = ((AppSettings) FlowStateKt.collectAsState(streamviewModel.stateFlow, composer, 0).getValue()).appearance;
            String selected = StreamDefaults.normalizeLanguage(appearance.language);
            // The context is read here so the options list can be tied to the instance it was
            // built from.
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            boolean contextChanged = composer.changed(context);
            Object optionsValue = composer.rememberedValue();
            // The options list is rebuilt only on first composition or when a different Context
            // instance is provided; otherwise the cached list is reused.
            if (contextChanged || optionsValue == Remembered.EMPTY) {
                // "" stands for the automatic (system) language.
                optionsValue = CollectionUtils.plus(CommonKt.listOfElement(""), UiHelpers.translatedLanguageTags(context));
                composer.updateRememberedValue(optionsValue);
            }
            List options = (List) optionsValue;
            // Choosing an option is handled inside LanguageContentLambda, which holds the options,
            // the selected tag, the view model and the current appearance settings.
            Sections.section(null, LambdaFactory.composableLambda(-19633970,
                    new LanguageContentLambda(options, selected, streamviewModel, appearance, (byte) 0), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ViewModelRestartLambda(streamviewModel, changed, (byte) 2);
        }
    }

    /**
     * Top-level wizard screen. It emits a full-size column holding a header row, the step
     * indicator, a weighted scrollable body and a footer row. The import dialog is emitted after
     * that column closes.
     */
    public static final void OnboardingScreen(StreamSourcesViewModel streamviewModel, Composer composer, int changed) {
        // The four node setters are read once and reused for every layout node this function
        // emits.
        NodeSetter setModifier = LayoutConstants.setModifier;
        NodeSetter setKeyHash = LayoutConstants.setKeyHash;
        NodeSetter setLocals = LayoutConstants.setLocals;
        NodeSetter setMeasurePolicy = LayoutConstants.setMeasurePolicy;
        composer.startRestartGroup(-882296759);
        // Only the view model parameter is tracked; its bits read 4 when a different instance
        // arrived and 2 when it is the same.
        int dirty = changed | (composer.changedInstance(streamviewModel) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The observed settings supply the selected profile for the preset default and are
            // re-read whenever the flow emits.
            ObservedState appSettingsState = FlowStateKt.collectAsState(streamviewModel.stateFlow, composer, 0);
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            // No inputs, so the saved step is never reset by a key change; only actions that write
            // to the state move it.
            Object[] stepInputs = new Object[0];
            Object stepInit = composer.rememberedValue();
            EmptyValue empty = Remembered.EMPTY;
            if (stepInit == empty) {
                stepInit = new StateInitializer((byte) 11);
                composer.updateRememberedValue(stepInit);
            }
            // Despite its name, this saved integer is the index of the current wizard step. It
            // survives recreation because it goes through rememberSaveable, and the header label,
            // indicator, body, back button and confirm action all derive from it.
            IntState highestPermitted = (IntState) ComposeHelpers.rememberSaveable(stepInputs, (Action0) stepInit, composer, 48);
            int stepOrdinal = highestPermitted.getInt();
            EnumList entries = OnboardingStep.entries;
            // entries.get fails if the saved index is outside the enum's range, so any action that
            // changes the index must keep it between 0 and the last ordinal.
            OnboardingStep currentStep = (OnboardingStep) entries.get(stepOrdinal);

            // Drafts for the server step.
            Object[] labelInputs = new Object[0];
            Object labelInit = composer.rememberedValue();
            if (labelInit == empty) {
                labelInit = new StateInitializer((byte) 12);
                composer.updateRememberedValue(labelInit);
            }
            // Label, URL, stream key and option drafts are each saveable. Text typed on the server
            // step is kept when the user moves to other steps or the activity is recreated.
            MutableValue draftLabel = (MutableValue) ComposeHelpers.rememberSaveable(labelInputs, (Action0) labelInit, composer, 48);
            Object[] urlInputs = new Object[0];
            Object urlInit = composer.rememberedValue();
            if (urlInit == empty) {
                urlInit = new StateInitializer((byte) 13);
                composer.updateRememberedValue(urlInit);
            }
            MutableValue draftUrl = (MutableValue) ComposeHelpers.rememberSaveable(urlInputs, (Action0) urlInit, composer, 48);
            Object[] keyInputs = new Object[0];
            Object keyInit = composer.rememberedValue();
            if (keyInit == empty) {
                keyInit = new StateInitializer((byte) 14);
                composer.updateRememberedValue(keyInit);
            }
            MutableValue draftStreamKey = (MutableValue) ComposeHelpers.rememberSaveable(keyInputs, (Action0) keyInit, composer, 48);
            Object[] optionInputs = new Object[0];
            Object optionInit = composer.rememberedValue();
            if (optionInit == empty) {
                optionInit = new StateInitializer((byte) 15);
                composer.updateRememberedValue(optionInit);
            }
            MutableValue draftOption = (MutableValue) ComposeHelpers.rememberSaveable(optionInputs, (Action0) optionInit, composer, 48);

            // Preset selection starts at the saved profile's video settings.
            StreamProfile profile = ((AppSettings) appSettingsState.getValue()).getSelectedStreamProfile();
            // Null when no stream profile is selected; the preset initializer then receives that
            // null as is.
            VideoConfig savedVideo;
            if (profile != null) {
                savedVideo = profile.video;
            } else {
                savedVideo = null;
            }
            Object[] presetInputs = new Object[0];
            boolean videoChanged = composer.changedInstance(savedVideo);
            Object presetInit = composer.rememberedValue();
            // The initializer is replaced when a different saved video config instance appears, so
            // it always captures the currently selected profile's settings.
            if (videoChanged || presetInit == empty) {
                presetInit = new CapturingAction(savedVideo, (byte) 8);
                composer.updateRememberedValue(presetInit);
            }
            // Index into StreamDefaults.videoPresets of the preset the user has picked but not yet
            // confirmed. The quality step highlights it and the confirm action receives it.
            IntState pendingVideoIndex = (IntState) ComposeHelpers.rememberSaveable(presetInputs, (Action0) presetInit, composer, 0);

            // Bumped by the permission result so the grant states are read again.
            Object refreshValue = composer.rememberedValue();
            if (refreshValue == empty) {
                // A plain remembered counter, not saveable. Its value only matters as a change
                // signal that makes the permission step rebuild its grant map.
                refreshValue = new IntState(0);
                composer.updateRememberedValue(refreshValue);
            }
            IntState permissionRefresh = (IntState) refreshValue;
            // The result callback is cached once because it captures only the counter, which is
            // the same object for the whole composition.
            ResultContract contract = new ResultContract((byte) 1);
            Object resultCallback = composer.rememberedValue();
            if (resultCallback == empty) {
                resultCallback = new ResultLambda(permissionRefresh, (byte) 12);
                composer.updateRememberedValue(resultCallback);
            }
            // The launcher is remembered through the helper; the permission step's grant button
            // launches it through LaunchLambda.
            Launcher permissionLauncher = ActivityResultKt.rememberLauncher(contract, (Action1) resultCallback, composer, 48);
            boolean urlBlank = StringHelpers.isBlank((String) draftUrl.getValue());
            // A URL draft that is not blank counts as a configured server; for example a URL of
            // only spaces counts as none. This flag picks the done-step text and feeds the confirm
            // label and action.
            boolean hasServer = !urlBlank;
            Object importValue = composer.rememberedValue();
            if (importValue == empty) {
                importValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(importValue);
            }
            // Holds the import request waiting for confirmation; null means no dialog is shown.
            // ImportLinkCard's callback writes it, the dismiss lambda resets it and the import
            // lambda also receives it.
            MutableValue importRequest = (MutableValue) importValue;

            // Reused below for the body modifier, and the palette local for the header label
            // color.
            FillModifier fillSize = SizeKt.fillMaxSize;
            Local paletteLocal = PaletteLocals.localPalette;
            // The background is applied before the inset padding, so the color fills the whole
            // area while the inset and the 20 / 12 padding only shrink the content.
            UiModifier screenModifier = PaddingKt.paddingHorizontalVertical(Helpers.background(fillSize,
                    ((Palette) composer.consume(paletteLocal)).background, ShapeDefaults.rectangle).then(new InsetsPadding()), 20.0F, 12.0F);
            VerticalArrangement topArrangement = Arrangements.top;
            HorizontalAlignment alignStart = LayoutConstants.alignStart;
            ColumnPolicy columnPolicy = ColumnKt.columnPolicy(topArrangement, alignStart, composer, 0);
            // The key hash, locals and materialized modifier are read before the node starts, so
            // they describe this position in the composition.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentCompositionLocalMap();
            UiModifier screenMaterialized = UiHelpers.materializeModifier(composer, screenModifier);
            // Emits a layout node: it is created when the composer is inserting new content and
            // reused otherwise. Then measure policy, locals, key hash and modifier are pushed into
            // it. Each such node must be closed with end(true) before its parent continues, and
            // the header, body and footer below repeat the same pattern.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeFactories.layoutNode;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(setMeasurePolicy, composer, columnPolicy);
            ComposeHelpers.set(setLocals, composer, locals);
            NodeHelpers.setKeyHash(keyHash, composer, setKeyHash, composer);
            ComposeHelpers.set(setModifier, composer, screenMaterialized);

            // Header: step position and a skip action until the last step.
            VerticalAlignment alignCenterVertically = LayoutConstants.alignCenterVertically;
            FillModifier fillWidth = SizeKt.fillMaxWidth;
            // The header is at least 40 tall, so it keeps its height when the skip button
            // disappears on the last step.
            UiModifier headerModifier = SizeKt.heightIn(fillWidth, 40.0F, 0.0F, 2);
            RowPolicy headerPolicy = RowKt.rowPolicy(Arrangements.start, alignCenterVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap headerLocals = composer.currentCompositionLocalMap();
            UiModifier headerMaterialized = UiHelpers.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(setMeasurePolicy, composer, headerPolicy);
            ComposeHelpers.set(setLocals, composer, headerLocals);
            NodeHelpers.setKeyHash(headerKeyHash, composer, setKeyHash, composer);
            ComposeHelpers.set(setModifier, composer, headerMaterialized);
            // The step index is zero-based, so the label receives index + 1 and the entry count;
            // on the first step the position argument is 1.
            String stepLabel = StringResources.stringResourceWithArgs(R.string.onboarding_step,
                    new Object[]{highestPermitted.getInt() + 1, entries.getSize()}, composer);
            TextStyleSpec labelStyle = ((TypeScale) composer.consume(TypographyLocals.localTypography)).labelStyle;
            long mutedText = ((Palette) composer.consume(paletteLocal)).mutedText;
            // Weight 1 lets the label take the width left after the skip button.
            TextKt.text(stepLabel, new WeightModifier(1.0F, true), mutedText, 0L, null, FontFamilies.appFamily, 0L, null, 0L, 0,
                    false, 0, 0, labelStyle, composer, 0, 0, 130936);
            // Each branch opens its own replace group, even an empty one, so the remembered skip
            // action keeps a stable slot whether or not the button shows.
            if (currentStep != OnboardingStep.DONE) {
                composer.startReplaceGroup(1312840392);
                // (dirty & 0xe) == 4 means the caller already reported a different view model, so
                // the instance comparison is skipped; otherwise changedInstance decides.
                boolean viewModelChanged = (dirty & 0xe) == 4 || composer.changedInstance(streamviewModel);
                Object skipAction = composer.rememberedValue();
                if (viewModelChanged || skipAction == empty) {
                    // FinishLambda captures the view model, and the skip button runs it.
                    skipAction = new FinishLambda(streamviewModel, (byte) 0);
                    composer.updateRememberedValue(skipAction);
                }
                ButtonsKt.textButton((Action0) skipAction, null, false, null, null, null, CommonKt.skipContent, composer,
                        805306368, 510);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1313035475);
                composer.end(false);
            }
            // Closes the header row node.
            composer.end(true);
            // Bars up to and including the current step index are highlighted.
            StepIndicator(highestPermitted.getInt(), entries.getSize(), composer, 0);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // A fixed 20 gap separates the indicator from the step content.
            SpacerKt.spacer(composer, SizeKt.height(emptyModifier, 20.0F));

            // Step content in a scrollable column.
            UiModifier bodyModifier = ScrollKt.verticalScroll(new WeightModifier(1.0F, true).then(fillWidth),
                    ScrollKt.rememberScrollState(composer), true);
            // Children are spaced 12 apart and aligned to the start edge.
            ColumnPolicy bodyPolicy = ColumnKt.columnPolicy(new SpacedArrangement(12.0F, new MergedLambda((byte) 3)), alignStart,
                    composer, 6);
            int bodyKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap bodyLocals = composer.currentCompositionLocalMap();
            UiModifier bodyMaterialized = UiHelpers.materializeModifier(composer, bodyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(setMeasurePolicy, composer, bodyPolicy);
            ComposeHelpers.set(setLocals, composer, bodyLocals);
            NodeHelpers.setKeyHash(bodyKeyHash, composer, setKeyHash, composer);
            ComposeHelpers.set(setModifier, composer, bodyMaterialized);
            // The step's ordinal selects the content. Each case opens a replace group with its own
            // key, so switching steps drops the previous step's remembered values instead of
            // reusing them for different content.
            switch (currentStep.ordinal()) {
                case 0:
                    composer.startReplaceGroup(1154786989);
                    TitleText(StringResources.stringResource(R.string.onboarding_welcome_title, composer), composer, 0);
                    BodyText(StringResources.stringResource(R.string.onboarding_welcome_p1, composer), composer, 0);
                    BodyText(StringResources.stringResource(R.string.onboarding_welcome_p2, composer), composer, 0);
                    BodyText(StringResources.stringResource(R.string.onboarding_welcome_p3, composer), composer, 0);
                    BodyText(StringResources.stringResource(R.string.onboarding_welcome_p4, composer), composer, 0);
                    composer.end(false);
                    break;
                case 1:
                    composer.startReplaceGroup(1155228088);
                    TitleText(StringResources.stringResource(R.string.appearance_language, composer), composer, 0);
                    // 8 is OR-ed with dirty & 0xe, which forwards the view model's change bits so
                    // LanguagePicker can compare them to its own.
                    LanguagePicker(streamviewModel, composer, 8 | dirty & 0xe);
                    composer.end(false);
                    break;
                case 2: {
                    composer.startReplaceGroup(1155438175);
                    TitleText(StringResources.stringResource(R.string.onboarding_permissions_title, composer), composer, 0);
                    BodyText(StringResources.stringResource(R.string.onboarding_permissions_text, composer), composer, 0);
                    // The grant map is rebuilt only when the refresh counter changes or when this
                    // step is composed anew. A grant made elsewhere is not reflected until one of
                    // those happens.
                    boolean refreshChanged = composer.changedInt(permissionRefresh.getInt());
                    Object grantsValue = composer.rememberedValue();
                    if (refreshChanged || grantsValue == empty) {
                        String[] permissions = requiredPermissions;
                        int capacity = MapsKt.mapCapacity(permissions.length);
                        // A LinkedHashMap keeps requiredPermissions order for display; its initial
                        // capacity is never below 16.
                        LinkedHashMap<String, Boolean> grantResults = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                        for (String permission : permissions) {
                            // checkSelfPermission returns 0 (PERMISSION_GRANTED) for a granted
                            // permission, so each entry is true exactly when that permission is
                            // held.
                            grantResults.put(permission, PermissionCompat.checkSelfPermission(context, permission) == 0);
                        }
                        grantsValue = grantResults;
                        composer.updateRememberedValue(grantsValue);
                    }
                    Map grants = (Map) grantsValue;
                    // The section renders the grant map through ValueContentLambda.
                    Sections.section(null, LambdaFactory.composableLambda(-164808080, new ValueContentLambda(grants, (byte) 7),
                            composer), composer, 48);
                    // The grant button shows only while a permission is still missing.
                    boolean anyMissing = false;
                    Collection grantValues = grants.values();
                    // An empty map leaves anyMissing false and no button appears. On API 33+ with
                    // only notifications denied, the loop reaches the third entry, sets the flag
                    // and the button shows.
                    if (!grantValues.isEmpty()) {
                        for (Object granted : grantValues) {
                            if (!(Boolean) granted) {
                                anyMissing = true;
                                break;
                            }
                        }
                    }
                    if (anyMissing) {
                        composer.startReplaceGroup(1155966167);
                        boolean launcherChanged = composer.changedInstance(permissionLauncher);
                        Object grantAction = composer.rememberedValue();
                        if (launcherChanged || grantAction == empty) {
                            // LaunchLambda is rebuilt when the launcher instance changes, so the
                            // button always launches the current launcher.
                            grantAction = new LaunchLambda(permissionLauncher, (byte) 0);
                            composer.updateRememberedValue(grantAction);
                        }
                        ButtonsKt.button((Action0) grantAction, SizeKt.fillMaxWidth, false, null, null, null, null, null,
                                CommonKt.grantContent, composer, 805306416, 508);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1156256389);
                        composer.end(false);
                    }
                    composer.end(false);
                    break;
                }
                case 3: {
                    composer.startReplaceGroup(1156434887);
                    TitleText(StringResources.stringResource(R.string.onboarding_server_title, composer), composer, 0);
                    BodyText(StringResources.stringResource(R.string.onboarding_server_text, composer), composer, 0);
                    // The drafts are passed as state objects, so the card edits them in place and
                    // the values outlive this step's content.
                    Sections.section(null, LambdaFactory.composableLambda(842114609,
                            new CardContentLambda(draftLabel, draftUrl, draftStreamKey, draftOption, (byte) 1), composer),
                            composer, 48);
                    // Cached once because it captures only importRequest, which is the same object
                    // for the whole composition.
                    Object importAction = composer.rememberedValue();
                    if (importAction == empty) {
                        importAction = new StateSetterLambda(importRequest, (byte) 7);
                        composer.updateRememberedValue(importAction);
                    }
                    // 6 marks the callback as unchanged, letting ImportLinkCard skip when nothing
                    // else it reads changed.
                    ImportLinkCard((Action1) importAction, composer, 6);
                    composer.end(false);
                    break;
                }
                case 4: {
                    composer.startReplaceGroup(1160162885);
                    TitleText(StringResources.stringResource(R.string.onboarding_quality_title, composer), composer, 0);
                    BodyText(StringResources.stringResource(R.string.onboarding_quality_text, composer), composer, 0);
                    // Each preset is tested against H.264 with its width, height and bitrate
                    // through the remembered codec support.
                    CodecSupport codecSupport = CodecSupportKt.rememberCodecSupport(composer);
                    Iterator iterator = StreamDefaults.videoPresets.iterator();
                    // index counts every preset, offered or not, so it stays aligned with
                    // qualityLabels and with the value in pendingVideoIndex. For example, if the
                    // third preset fails the check, the list shows indexes 0, 1, 3 and 4, each
                    // with its own label.
                    int index = 0;
                    while (iterator.hasNext()) {
                        StreamPreset preset = (StreamPreset) iterator.next();
                        // Only presets the H.264 encoder can handle are offered.
                        if (codecSupport.isSupported(VideoCodecType.H264,
                                new VideoFormat(preset.width, preset.height, preset.videoBitrateKbps))) {
                            // A preset past the end of qualityLabels gets no resource, and
                            // PresetItem then receives a null label.
                            Integer labelRes = (Integer) CollectionUtils.getOrNull(index, qualityLabels);
                            String presetLabel;
                            if (labelRes == null) {
                                // Both branches open a group, so the group structure stays
                                // consistent whether or not a label exists.
                                composer.startReplaceGroup(985533888);
                                composer.end(false);
                                presetLabel = null;
                            } else {
                                composer.startReplaceGroup(985533889);
                                presetLabel = StringResources.stringResource(labelRes.intValue(), composer);
                                composer.end(false);
                            }
                            // Only the preset whose index equals the pending index is drawn as
                            // selected.
                            boolean isSelected = index == pendingVideoIndex.getInt();
                            boolean selectionChanged = composer.changed(pendingVideoIndex) | composer.changedInt(index);
                            Object selectAction = composer.rememberedValue();
                            if (selectionChanged || selectAction == empty) {
                                // Each item's tap lambda captures its own index and the shared
                                // state. It is rebuilt if either changes.
                                selectAction = new PresetSelectLambda(index, pendingVideoIndex);
                                composer.updateRememberedValue(selectAction);
                            }
                            PresetItem(preset, presetLabel, isSelected, (Action0) selectAction, composer, 0);
                        }
                        index++;
                    }
                    composer.end(false);
                    break;
                }
                case 5:
                    composer.startReplaceGroup(1161049020);
                    TitleText(StringResources.stringResource(R.string.onboarding_done_title, composer), composer, 0);
                    BodyText(StringResources.stringResource(R.string.onboarding_done_text, composer), composer, 0);
                    // The third paragraph depends on whether a URL was entered.
                    BodyText(StringResources.stringResource(
                            hasServer ? R.string.onboarding_done_server : R.string.onboarding_done_no_server, composer),
                            composer, 0);
                    BodyText(StringResources.stringResource(R.string.onboarding_done_scenes, composer), composer, 0);
                    composer.end(false);
                    break;
                default:
                    composer.startReplaceGroup(-101291470);
                    composer.end(false);
                    // Any ordinal without a case ends here; the return keeps the rest of the
                    // emission code from running after it.
                    MergedLambda.throwNoWhenBranch();
                    return;
            }
            // Closes the body column.
            composer.end(true);
            // A 12 gap separates the scrollable body from the footer.
            SpacerKt.spacer(composer, SizeKt.height(emptyModifier, 12.0F));

            // Footer: back and confirm buttons.
            SpacedArrangement footerArrangement = new SpacedArrangement(12.0F, new MergedLambda((byte) 3));
            FillModifier footerModifier = SizeKt.fillMaxWidth;
            // Footer buttons are spaced 12 apart and share the row through fillWeight.
            RowPolicy footerPolicy = RowKt.rowPolicy(footerArrangement, LayoutConstants.alignTop, composer, 6);
            int footerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap footerLocals = composer.currentCompositionLocalMap();
            UiModifier footerMaterialized = UiHelpers.materializeModifier(composer, footerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(setMeasurePolicy, composer, footerPolicy);
            ComposeHelpers.set(setLocals, composer, footerLocals);
            NodeHelpers.setKeyHash(footerKeyHash, composer, setKeyHash, composer);
            ComposeHelpers.set(setModifier, composer, footerMaterialized);
            // No back button on the first step; the confirm button is then the only weighted child
            // and takes the whole row.
            if (highestPermitted.getInt() > 0) {
                composer.startReplaceGroup(1864447361);
                boolean stepChanged = composer.changed(highestPermitted);
                Object backAction = composer.rememberedValue();
                if (stepChanged || backAction == empty) {
                    // CapturingAction captures the step index state, and the back button runs it.
                    backAction = new CapturingAction(highestPermitted, (byte) 9);
                    composer.updateRememberedValue(backAction);
                }
                ButtonsKt.outlinedButton((Action0) backAction, RowScopeHelpers.fillWeight(), false, null, null, null, null,
                        CommonKt.backContent, composer, 805306368);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1864671274);
                composer.end(false);
            }
            // Every input the confirm lambda captures is checked, so the cached lambda is replaced
            // when any of them changes. The non-short-circuit | makes every changed call run on
            // each pass, so each comparison records its current value.
            boolean confirmChanged = composer.changedInt(currentStep.ordinal()) | composer.changedBoolean(hasServer)
                    | composer.changed(draftUrl) | composer.changed(draftLabel) | composer.changed(draftStreamKey);
            int viewModelBits = dirty & 0xe;
            boolean confirmInputsChanged = confirmChanged | (viewModelBits == 4 || composer.changedInstance(streamviewModel))
                    | composer.changed(pendingVideoIndex) | composer.changed(highestPermitted);
            Object onConfirm = composer.rememberedValue();
            if (confirmInputsChanged || onConfirm == empty) {
                // ConfirmLambda receives the current step, the server flag, the view model, every
                // draft state, the pending preset index and the step state.
                onConfirm = new ConfirmLambda(currentStep, hasServer, streamviewModel, draftUrl, draftLabel, draftStreamKey,
                        pendingVideoIndex, highestPermitted);
                composer.updateRememberedValue(onConfirm);
            }
            ButtonsKt.button((Action0) onConfirm, RowScopeHelpers.fillWeight(), false, null, null, null, null, null,
                    LambdaFactory.composableLambda(84023720, new LabelContentLambda((byte) 2, currentStep, hasServer), composer),
                    composer, 805306368, 508);
            // The first end closes the footer row and the second closes the screen column.
            composer.end(true);
            composer.end(true);

            // Confirmation dialog for a pending import request.
            ImportRequest request = (ImportRequest) importRequest.getValue();
            if (request == null) {
                composer.startReplaceGroup(708817223);
                composer.end(false);
            } else {
                composer.startReplaceGroup(708817224);
                // Title and button texts come from string resources, so they follow the app
                // language.
                String title = StringResources.stringResource(R.string.deep_link_import_title, composer);
                String cancelText = StringResources.stringResource(R.string.btn_cancel, composer);
                String confirmText = StringResources.stringResource(R.string.btn_import, composer);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    // Cached once because it captures only importRequest.
                    dismissValue = new StateResetLambda(importRequest, (byte) 12);
                    composer.updateRememberedValue(dismissValue);
                }
                Action0 onDismiss = (Action0) dismissValue;
                // The import lambda is rebuilt when the view model or the request instance
                // changes, so it always acts on the request the dialog shows.
                boolean importChanged = (viewModelBits == 4 || composer.changedInstance(streamviewModel))
                        | composer.changedInstance(request);
                Object onImport = composer.rememberedValue();
                if (importChanged || onImport == empty) {
                    onImport = new ImportActionLambda(streamviewModel, request, importRequest, (byte) 12);
                    composer.updateRememberedValue(onImport);
                }
                // The request itself is rendered as the dialog content through ValueContentLambda.
                Sections.confirmDialog(title, onDismiss, confirmText, (Action0) onImport, null, cancelText, false,
                        LambdaFactory.composableLambda(143802460, new ValueContentLambda(request, (byte) 8), composer), composer,
                        12582960, 80);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restarts this screen with the same view model and caller bits.
            scope.block = new ViewModelRestartLambda(streamviewModel, changed, (byte) 1);
        }
    }

    /**
     * One row with a permission's label and a mark showing whether it is held. The permission
     * string's bits read 4 or 2, and granted's bits read 32 when changed or 16 when the same.
     */
    public static final void PermissionRow(String permission, boolean granted, Composer composer, int changed) {
        composer.startRestartGroup(1913564691);
        int dirty = changed | (composer.changed(permission) ? 4 : 2) | (composer.changedBoolean(granted) ? 32 : 16);
        // 0x13 keeps bit 0 and the low bit of each parameter's bits. Both unchanged gives 2 | 16 =
        // 18, and only then may the row skip.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Any permission other than camera or audio falls to the notification label, which
            // covers the third entry requiredPermissions can hold.
            int labelRes = Helpers.areEqual(permission, "android.permission.CAMERA") ? R.string.onboarding_perm_camera
                    : Helpers.areEqual(permission, "android.permission.RECORD_AUDIO") ? R.string.onboarding_perm_mic
                    : R.string.onboarding_perm_notifications;
            VerticalAlignment alignCenterVertically = LayoutConstants.alignCenterVertically;
            UiModifier rowModifier = PaddingKt.paddingSymmetric(SizeKt.fillMaxWidth, 0.0F, 10.0F, 1);
            RowPolicy rowPolicy = RowKt.rowPolicy(Arrangements.start, alignCenterVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = UiHelpers.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(LayoutConstants.setMeasurePolicy, composer, rowPolicy);
            ComposeHelpers.set(LayoutConstants.setLocals, composer, locals);
            Integer hash = keyHash;
            ComposeHelpers.set(LayoutConstants.setKeyHash, composer, hash);
            ComposeHelpers.applyKeyHash(composer);
            ComposeHelpers.set(LayoutConstants.setModifier, composer, materialized);
            String label = StringResources.stringResource(labelRes, composer);
            TextStyleSpec bodyStyle = ((TypeScale) composer.consume(TypographyLocals.localTypography)).bodyStyle;
            WeightModifier weight = new WeightModifier(1.0F, true);
            FontFamilyRef family = FontFamilies.appFamily;
            // Weight 1 lets the label fill the row so the mark sits at its end.
            TextKt.text(label, weight, 0L, 0L, null, family, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 130940);
            // A check mark when granted, a dash otherwise; the color below follows the same flag.
            String mark = granted ? "\u2713" : "\u2014";
            long markColor;
            if (granted) {
                composer.startReplaceGroup(1419238006);
                markColor = ((Palette) composer.consume(PaletteLocals.localPalette)).primary;
            } else {
                composer.startReplaceGroup(1419239263);
                markColor = ((Palette) composer.consume(PaletteLocals.localPalette)).mutedText;
            }
            // Closes whichever color group was opened above.
            composer.end(false);
            TextKt.text(mark, null, markColor, 0L, null, family, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262010);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StringFlagRestartLambda(permission, granted, changed, (byte) 4);
        }
    }

    /**
     * Clickable card for one video preset. The change bits read 4/2 for preset, 32/16 for label,
     * 256/128 for isSelected and 2048/1024 for onTap.
     */
    public static final void PresetItem(StreamPreset preset, String label, boolean isSelected, Action0 onTap, Composer composer,
            int changed) {
        composer.startRestartGroup(1442335764);
        int dirty = changed | (composer.changedInstance(preset) ? 4 : 2) | (composer.changed(label) ? 32 : 16)
                | (composer.changedBoolean(isSelected) ? 256 : 128) | (composer.changedInstance(onTap) ? 2048 : 1024);
        // 0x493 is bit 0 plus the low bit of each parameter's bits. All four unchanged gives 2 +
        // 16 + 128 + 1024 = 1170, and only then may the item skip.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Palette palette = (Palette) composer.consume(PaletteLocals.localPalette);
            // Both the surface and its border use this 14-radius shape.
            RoundedShape shape = RoundedShapes.rounded(14.0F);
            // A selected preset gets the primary color at 0.12 alpha, a 1.5 wide primary border
            // and the card surface otherwise; others use a 0.5 wide outline border.
            long surfaceColor = isSelected ? ColorValue.withAlpha(0.12F, palette.primary) : palette.cardSurface;
            Stroke border = BorderKt.borderStroke(isSelected ? 1.5F : 0.5F, isSelected ? palette.primary : palette.outline);
            // dirty >> 9 & 0xe moves onTap's bits down to the first parameter position, so the
            // surface learns whether its click callback changed. The inner content lambda receives
            // the preset, selection, palette and label.
            SurfaceKt.clickableSurface(onTap, SizeKt.fillMaxWidth, false, shape, surfaceColor, 0L, 0.0F, border, null,
                    LambdaFactory.composableLambda(72364457, new PresetItemLambda(preset, isSelected, palette, label), composer),
                    composer, dirty >> 9 & 0xe | 0x30, 740);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restarts this item with all four arguments and the caller bits.
            scope.block = new PresetItemLambda(preset, label, isSelected, onTap, changed);
        }
    }

    /**
     * Row of total equal-width bars, 3 tall with rounded corners. current is a zero-based step
     * index.
     */
    public static final void StepIndicator(int current, int total, Composer composer, int changed) {
        composer.startRestartGroup(-1268674324);
        int dirty = (composer.changedInt(current) ? 4 : 2) | changed | (composer.changedInt(total) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Bars are 4 apart and each takes weight 1, so their width depends only on total.
            SpacedArrangement spacing = new SpacedArrangement(4.0F, new MergedLambda((byte) 3));
            FillModifier fillWidth = SizeKt.fillMaxWidth;
            RowPolicy rowPolicy = RowKt.rowPolicy(spacing, LayoutConstants.alignTop, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = UiHelpers.materializeModifier(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(LayoutConstants.setMeasurePolicy, composer, rowPolicy);
            ComposeHelpers.set(LayoutConstants.setLocals, composer, locals);
            Integer hash = keyHash;
            ComposeHelpers.set(LayoutConstants.setKeyHash, composer, hash);
            ComposeHelpers.applyKeyHash(composer);
            ComposeHelpers.set(LayoutConstants.setModifier, composer, materialized);
            composer.startReplaceGroup(1963203639);
            // One segment per step; segments up to the current step are highlighted.
            for (int idx = 0; idx < total; idx++) {
                UiModifier segment = UiHelpers.clip(SizeKt.height(new WeightModifier(1.0F, true), 3.0F),
                        RoundedShapes.rounded(2.0F));
                long segmentColor;
                // The comparison is inclusive: with current = 2 and total = 6, bars 0, 1 and 2 use
                // the primary color and bars 3 to 5 the outline color.
                if (idx <= current) {
                    composer.startReplaceGroup(2048242225);
                    segmentColor = ((Palette) composer.consume(PaletteLocals.localPalette)).primary;
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(2048336682);
                    segmentColor = ((Palette) composer.consume(PaletteLocals.localPalette)).outline;
                    composer.end(false);
                }
                // The background fills the clipped bar, so the rounded corners show in both
                // colors.
                BoxKt.box(Helpers.background(segment, segmentColor, ShapeDefaults.rectangle), composer, 0);
            }
            composer.end(false);
            // Closes the indicator row node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StepIndicatorRestartLambda(current, total, changed);
        }
    }

    /**
     * Body-style text in the muted color with no modifier; it skips when the text is unchanged.
     */
    public static final void BodyText(String text, Composer composer, int changed) {
        composer.startRestartGroup(1182793165);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            TextStyleSpec bodyStyle = ((TypeScale) composer.consume(TypographyLocals.localTypography)).bodyStyle;
            // dirty & 0xe forwards only the text's change bits to the text call.
            TextKt.text(text, null, ((Palette) composer.consume(PaletteLocals.localPalette)).mutedText, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, bodyStyle, composer, dirty & 0xe, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StringRestartLambda(text, changed, (byte) 1);
        }
    }

    /**
     * Title-style text in the title color with the app font family and the title weight.
     */
    public static final void TitleText(String text, Composer composer, int changed) {
        composer.startRestartGroup(-2056626954);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            TextStyleSpec titleStyle = ((TypeScale) composer.consume(TypographyLocals.localTypography)).titleStyle;
            FontWeightRef titleWeight = FontWeightRef.titleWeight;
            TextKt.text(text, null, ((Palette) composer.consume(PaletteLocals.localPalette)).titleText, 0L, titleWeight,
                    FontFamilies.appFamily, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, dirty & 0xe | 0x180000, 0,
                    130874);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restarts with the same text and caller bits.
            scope.block = new StringRestartLambda(text, changed, (byte) 0);
        }
    }
}
