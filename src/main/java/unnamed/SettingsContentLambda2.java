/*
 * Draws one of several settings sections from a single callable object: a one-byte kind, fixed at
 * construction, selects the branch of invoke, and the four untyped fields plus one state are
 * reinterpreted differently for each kind. Each constructor stores its arguments into first
 * through fourth and state in a kind-specific order, and the matching branch of invoke casts them
 * back in exactly that order, so a constructor and its branch must always change together. Every
 * branch first asks the composer whether to draw and otherwise calls skipToGroupEnd and returns
 * Unit. When drawing, callbacks are cached in the composer's remembered slots and rebuilt only
 * when what they capture changes, while layout nodes and conditional groups are opened and closed
 * in strict nesting.
 */
package unnamed;

import android.content.Context;

import app.brix.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import app.brix.core.SceneWidget;
import app.brix.core.Scene;
import app.brix.core.AppearanceSettings;

/**
 * Invoked with a receiver, the composer and an Integer of change flags. Kinds 0 to 4 each have a
 * dedicated constructor; the six-argument constructor takes the kind as a parameter, so kind 5 and
 * any value the switch does not list can only come from there.
 */
public final class SettingsContentLambda2 implements ComposableFunction {
    /**
     * Branch selector read once at the top of invoke; values 0 to 5 have their own case and every
     * other value falls through to the default branch.
     */
    public final byte kind;
    /**
     * First captured value, typed per kind: the title state for kind 0, the config state for kind
     * 1, the source state for kind 2, the log count state for kind 4, the settings state for kind
     * 5 and the appearance settings for the default branch.
     */
    public final Object first;
    /**
     * Second captured value: a state for kinds 0 to 3 (mode, menu, facing, dialog state) and the
     * StreamSourcesViewModel for kind 4, kind 5 and the default branch.
     */
    public final Object second;
    /**
     * Third captured value: the subtitle state for kind 0, the list of still-addable quick-button
     * slots for kind 1, the image state for kind 2, the task scope for kind 4, a two-argument
     * callback for kind 5 and a String for the default branch.
     */
    public final Object third;
    /**
     * Fourth captured value: the value state for kind 0, the view model for kinds 1 and 3, the
     * image picker for kind 2, the Context for kind 4 and a one-argument callback for kinds built
     * through the six-argument constructor.
     */
    public final Object fourth;
    /**
     * Main state every branch reads or hands to its callbacks, for example the adaptive-bitrate
     * switch for kind 0, the quick-button entry list for kind 1, the scene name for kind 2 and the
     * AppSettings value for kind 4.
     */
    public final BooleanState state;

    /**
     * Kind 2 layout: the name state goes into state, the source and facing states into first and
     * second, the image state into third and the picker into fourth, matching the casts at the top
     * of case 2.
     */
    public SettingsContentLambda2(BooleanState nameState, BooleanState sourceState, BooleanState facingState,
            ClickHandler imagePicker, BooleanState imageState) {
        kind = 2;
        state = nameState;
        first = sourceState;
        second = facingState;
        fourth = imagePicker;
        third = imageState;
    }

    // Each kind renders a different settings section from the captured values
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        BooleanState state = this.state;
        ModifierBase modifier = ModifierBase.INSTANCE;
        // Marker that rememberedValue yields for a slot never written; every cached callback below
        // compares against it, so the first composition always builds the callback even if no
        // input is reported as changed.
        EmptySlot emptySlot = ComposerSlots.EMPTY;
        // Every branch returns this same Unit, whether it drew the section or skipped it.
        Unit unit = UnitResult.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    // Kind 0 reads all four captured fields as states, in the order the five-state
                    // constructor stored them.
                    BooleanState titleState = (BooleanState) first;
                    BooleanState modeState = (BooleanState) second;
                    BooleanState subtitleState = (BooleanState) third;
                    BooleanState valueState = (BooleanState) fourth;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    // shouldCompose receives bit 0 of changed and whether bits 0 and 4 together
                    // differ from 16. For changed = 16, 16 & 0x11 is 16, so the second argument is
                    // false; for changed = 17 or 0 it is true. When shouldCompose returns false
                    // the whole section is skipped through skipToGroupEnd in the else branch.
                    if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                        String label = MathUtils.stringResource(R.string.adaptive_bitrate, composer);
                        boolean enabled = (Boolean) state.getValue();
                        // Remember pattern used throughout: the slot's stored callback is reused
                        // unless the switch state object is reported changed or the slot still
                        // holds the empty marker, in which case a ValueChangeAdapter tagged 22 is
                        // built around the state and written back into the same slot.
                        boolean stateChanged = composer.changed(state);
                        Object onToggle = composer.rememberedValue();
                        if (stateChanged || onToggle == emptySlot) {
                            onToggle = new ValueChangeAdapter(state, (byte) 22);
                            composer.updateRememberedValue(onToggle);
                        }
                        SettingsComponentsKt.SettingsSwitch(label, null, enabled, false, (ValueCallback) onToggle, composer,
                                3072, 2);
                        // The state is read again rather than reusing enabled; the extra fields
                        // appear only when it is true. Both outcomes open and close a replaceable
                        // group, each with its own key, so the enabled and disabled layouts are
                        // kept under different groups.
                        if ((Boolean) state.getValue()) {
                            composer.startReplaceableGroup(1199784866);
                            Spacer.spacer(composer, Padding.all(modifier, 12.0F));
                            String title = (String) titleState.getValue();
                            // The title, subtitle and value fields all share these STANDARD
                            // keyboard options; only the title field is full width.
                            TextFieldKeyboardOptions options = FieldOptionPresets.STANDARD;
                            FillModifier fillWidth = Padding.FILL_WIDTH;
                            // Each text field gets its own cached ValueChangeAdapter, tagged 23
                            // for title, 24 for subtitle and 25 for value, rebuilt only when its
                            // own state object changes.
                            boolean titleChanged = composer.changed(titleState);
                            Object onTitleChange = composer.rememberedValue();
                            if (titleChanged || onTitleChange == emptySlot) {
                                onTitleChange = new ValueChangeAdapter(titleState, (byte) 23);
                                composer.updateRememberedValue(onTitleChange);
                            }
                            CameraHelpersKt.textField(title, (ValueCallback) onTitleChange, fillWidth, false, null,
                                    DtlsHandshake.TITLE, null, null, null, false, null, options, null, true, 0, 0, null,
                                    null, composer, 1573248, 12779520, 8224696);
                            Spacer.spacer(composer, Padding.all(modifier, 8.0F));
                            // Opens a row node: measure policy, key hash, local map and modifier
                            // are computed first, then the node is created while the composer is
                            // inserting and reused otherwise, and the setters run in a fixed order
                            // with syncKeyHash between key hash and modifier. The node stays open
                            // until the endGroup(true) after the value field, so the subtitle
                            // field, the spacer and the value field all become children of this
                            // row.
                            RowMeasurePolicy rowPolicy = Layout2.layout(ConnectionState2.CENTER, ContextKey.TOP, composer, 0);
                            int keyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalValueMap localMap = composer.currentCompositionLocalScope();
                            UiModifier rowModifier = CoroutineExceptions.materialize(composer, modifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(NodeFactory.CONSTRUCTOR);
                            } else {
                                composer.useNode();
                            }
                            ValueElement.setComposeNodeLifecycleCallback(ContextKey.SET_MEASURE_POLICY, composer, rowPolicy);
                            ValueElement.setComposeNodeLifecycleCallback(ContextKey.SET_LOCAL_MAP, composer, localMap);
                            Integer boxedKeyHash = keyHash;
                            ValueElement.setComposeNodeLifecycleCallback(ContextKey.SET_COMPOSITE_KEY_HASH, composer,
                                    boxedKeyHash);
                            ValueElement.syncKeyHash(composer);
                            ValueElement.setComposeNodeLifecycleCallback(ContextKey.SET_MODIFIER, composer, rowModifier);
                            String subtitle = (String) subtitleState.getValue();
                            // Subtitle and value fields both take the weighted row modifier so
                            // they share the row's width.
                            UiModifier subtitleModifier = RowItemModifiers.weighted();
                            boolean subtitleChanged = composer.changed(subtitleState);
                            Object onSubtitleChange = composer.rememberedValue();
                            if (subtitleChanged || onSubtitleChange == emptySlot) {
                                onSubtitleChange = new ValueChangeAdapter(subtitleState, (byte) 24);
                                composer.updateRememberedValue(onSubtitleChange);
                            }
                            CameraHelpersKt.textField(subtitle, (ValueCallback) onSubtitleChange, subtitleModifier, false,
                                    null, DtlsHandshake.SUBTITLE, null, null, null, false, null, options, null, false, 0,
                                    0, null, null, composer, 1572864, 196608, 8355768);
                            Spacer.spacer(composer, Padding.top(modifier, 12.0F));
                            String value = (String) valueState.getValue();
                            UiModifier valueModifier = RowItemModifiers.weighted();
                            boolean valueChanged = composer.changed(valueState);
                            Object onValueChange = composer.rememberedValue();
                            if (valueChanged || onValueChange == emptySlot) {
                                onValueChange = new ValueChangeAdapter(valueState, (byte) 25);
                                composer.updateRememberedValue(onValueChange);
                            }
                            CameraHelpersKt.textField(value, (ValueCallback) onValueChange, valueModifier, false, null,
                                    DtlsHandshake.VALUE, null, null, null, false, null, options, null, false, 0, 0, null,
                                    null, composer, 1572864, 196608, 8355768);
                            // Closes the row node opened above; the replaceable group of the
                            // enabled branch is still open and is closed after the dropdown.
                            composer.endGroup(true);
                            Spacer.spacer(composer, Padding.all(modifier, 12.0F));
                            String algorithmLabel = MathUtils.stringResource(R.string.field_abr_algorithm, composer);
                            // Each StreamMode option pairs the enum with a fixed literal label
                            // rather than a string resource; the list order is Belabox, Fast,
                            // Slow.
                            OptionPair[] modes = new OptionPair[3];
                            StreamMode belabox = StreamMode.BELABOX;
                            modes[0] = new OptionPair(belabox, "Belabox");
                            StreamMode fast = StreamMode.FAST_IRL;
                            modes[1] = new OptionPair(fast, "Fast");
                            StreamMode slow = StreamMode.SLOW_IRL;
                            modes[2] = new OptionPair(slow, "Slow");
                            List modeList = ListsKt.listOf(modes);
                            StreamMode mode = (StreamMode) modeState.getValue();
                            // The dropdown's change callback is a ValueChangeAdapter tagged 26
                            // around the mode state, cached like the others.
                            boolean modeChanged = composer.changed(modeState);
                            Object onModeChange = composer.rememberedValue();
                            if (modeChanged || onModeChange == emptySlot) {
                                onModeChange = new ValueChangeAdapter(modeState, (byte) 26);
                                composer.updateRememberedValue(onModeChange);
                            }
                            SettingsComponentsKt.SettingsDropdown(algorithmLabel, modeList, mode, null, false,
                                    (ValueCallback) onModeChange, composer, 24624, 8);
                            // Closes the replaceable group opened at the start of the enabled
                            // branch, ending the nesting balance for kind 0.
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(1201932701);
                            composer.endGroup(false);
                        }
                    } else {
                        // Taken when shouldCompose declined to draw; nothing in this branch is
                        // emitted.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // The four node setters are hoisted because the column, every entry row and
                    // the corner box all apply them in the same order.
                    NodeSetter setModifier = ContextKey.SET_MODIFIER;
                    NodeSetter setKeyHash = ContextKey.SET_COMPOSITE_KEY_HASH;
                    NodeSetter setLocalMap = ContextKey.SET_LOCAL_MAP;
                    NodeSetter setMeasurePolicy = ContextKey.SET_MEASURE_POLICY;
                    // Kind 1 layout: third holds the addable slots, first the config state, fourth
                    // the view model, second the menu state and state the entry list.
                    ArrayList available = (ArrayList) third;
                    BooleanState configState = (BooleanState) first;
                    StreamSourcesViewModel viewModel = (StreamSourcesViewModel) fourth;
                    BooleanState menuState = (BooleanState) second;
                    ContainerScope padding = (ContainerScope) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    // When bits 1 and 2 of changed are both clear, the receiver's change status is
                    // unknown and is probed: changed = 0 becomes 4 if the padding scope changed
                    // and 2 if not. The draw test then masks with 0x13 against 18, so changed = 18
                    // fails it while 4 or 2 passes.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(padding) ? 4 : 2;
                    }
                    if (composer.shouldCompose(changed & 1, (changed & 0x13) != 18)) {
                        // The column is padded by the receiver's content padding, then by 16 on
                        // every side, and made clickable with a state remembered from the composer
                        // and the enabled flag true.
                        UiModifier columnModifier = ThreadContextUpdater.clickable(
                                Paddings.all(Paddings.withValues(modifier, CoroutineExceptions.align(padding)), 16.0F),
                                ThreadContextUpdater.rememberState(composer), true);
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.layout(ConnectionState2.TOP, ContextKey.START,
                                composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap localMap = composer.currentCompositionLocalScope();
                        UiModifier materialized = CoroutineExceptions.materialize(composer, columnModifier);
                        // This column node stays open until the last endGroup(true) of the branch,
                        // so every text, button, row and box below is its child.
                        composer.startReusableNode();
                        boolean inserting = composer.inserting;
                        NodeConstructor constructor = NodeFactory.CONSTRUCTOR;
                        if (inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ValueElement.setComposeNodeLifecycleCallback(setMeasurePolicy, composer, columnPolicy);
                        ValueElement.setComposeNodeLifecycleCallback(setLocalMap, composer, localMap);
                        ValueElement.setComposeNodeLifecycleCallback(setKeyHash, composer, keyHash);
                        ValueElement.syncKeyHash(composer);
                        ValueElement.setComposeNodeLifecycleCallback(setModifier, composer, materialized);
                        String hint = MathUtils.stringResource(R.string.quick_button_edit_hint, composer);
                        // Typography is consumed from LocalTypography several times below; the
                        // body style is used for hints and the label style with medium weight for
                        // section titles.
                        CompositionKey typographyKey = LocalTypography.INSTANCE;
                        TextComponentsKt.text(hint, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((AppTypography) composer.consume(typographyKey)).body, composer, 0, 0, 131070);
                        Spacer.spacer(composer, Padding.all(modifier, 16.0F));
                        String addTitle = MathUtils.stringResource(R.string.quick_button_add, composer);
                        TypeStyle labelStyle = ((AppTypography) composer.consume(typographyKey)).label;
                        FontWeights.Weight weight = FontWeights.MEDIUM;
                        TextComponentsKt.text(addTitle, null, 0L, 0L, null, weight, 0L, null, 0L, 0, false, 0, 0,
                                labelStyle, composer, 0, 0, 130942);
                        Spacer.spacer(composer, Padding.all(modifier, 8.0F));
                        // With no addable slots left, a single message replaces the add buttons;
                        // each outcome opens and closes a group with its own key.
                        boolean noneLeft = available.isEmpty();
                        BooleanState entriesState = state;
                        if (noneLeft) {
                            composer.startReplaceableGroup(-284672852);
                            TextComponentsKt.text(MathUtils.stringResource(R.string.quick_button_all_added, composer), null,
                                    0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((AppTypography) composer.consume(typographyKey)).body, composer, 0, 0, 131070);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(-284523463);
                            SpacedArrangement spacing = new SpacedArrangement(8.0F, new MergedLambda((byte) 3));
                            // The button content is a DispatchLambda tagged 7 capturing the
                            // available list, entry state, config state and view model; it is
                            // rebuilt whenever any of the four is reported changed.
                            boolean inputsChanged = composer.changedInstance(available) | composer.changed(entriesState)
                                    | composer.changed(configState) | composer.changedInstance(viewModel);
                            Object content = composer.rememberedValue();
                            if (inputsChanged || content == emptySlot) {
                                content = new DispatchLambda(available, entriesState, configState, viewModel, (byte) 7);
                                composer.updateRememberedValue(content);
                            }
                            CameraHelpersKt.outlinedButton(null, null, null, spacing, null, null, false, null,
                                    (ValueCallback) content, composer, 24576);
                            composer.endGroup(false);
                        }
                        Spacer.spacer(composer, Padding.all(modifier, 16.0F));
                        TextComponentsKt.text(MathUtils.stringResource(R.string.quick_button_grid_title, composer), null,
                                0L, 0L, null, weight, 0L, null, 0L, 0, false, 0, 0,
                                ((AppTypography) composer.consume(typographyKey)).label, composer, 0, 0, 130942);
                        Spacer.spacer(composer, Padding.all(modifier, 8.0F));
                        // One group wraps the whole entry loop, so the variable number of rows
                        // stays inside a single group between the grid title and the corner
                        // section.
                        composer.startReplaceableGroup(1376327384);
                        // The list is taken fresh from the entry state; index counts rows from 0
                        // and is captured by each row's callbacks.
                        Iterator iterator = ((List) entriesState.getValue()).iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // The counter is negative only after wrapping past Integer.MAX_VALUE
                            // rows; that case is handed to ListsKt.throwIndexOverflow and the
                            // throw ends the branch.
                            if (index < 0) {
                                ListsKt.throwIndexOverflow();
                                throw null;
                            }
                            QuickButtonSlot entry = (QuickButtonSlot) next;
                            VerticalAlignment centerVertically = ContextKey.CENTER_VERTICALLY;
                            // Each entry becomes a full-width row, padded through
                            // Paddings.paddingRange, whose children are vertically centered.
                            UiModifier rowModifier = Paddings.paddingRange(Padding.FILL_WIDTH, 0.0F, 4.0F, 1);
                            RowMeasurePolicy rowPolicy = Layout2.layout(ConnectionState2.CENTER, centerVertically,
                                    composer, 48);
                            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalValueMap rowLocalMap = composer.currentCompositionLocalScope();
                            UiModifier rowMaterialized = CoroutineExceptions.materialize(composer, rowModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            ValueElement.setComposeNodeLifecycleCallback(setMeasurePolicy, composer, rowPolicy);
                            ValueElement.setComposeNodeLifecycleCallback(setLocalMap, composer, rowLocalMap);
                            ValueElement.setComposeNodeLifecycleCallback(setKeyHash, composer, rowKeyHash);
                            ValueElement.syncKeyHash(composer);
                            ValueElement.setComposeNodeLifecycleCallback(setModifier, composer, rowMaterialized);
                            // The row's icon and label text are both derived from the entry's
                            // action; its width picks which size button appears selected.
                            SlotAction label = entry.action;
                            SlotWidth size = entry.width;
                            Icon.draw(ListsKt.icon(label, false), null, Padding.start(modifier, 24.0F), 0L, composer, 432,
                                    8);
                            TextComponentsKt.text(ListsKt.labelText(entry.action, composer),
                                    Paddings.borderSized(new SpacerSize(1.0F, true), 8.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L,
                                    null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                            // small and large compare the same width value, so at most one of the
                            // two size buttons is shown selected for any entry.
                            boolean small = size == SlotWidth.SMALL;
                            // The size callbacks are keyed on the index as well as the states and
                            // view model, so an entry that moves to another position gets
                            // callbacks rebuilt for its new index. Tag 0 is wired to the small
                            // button and tag 1 to the large one.
                            boolean smallChanged = composer.changed(entriesState) | composer.changed(configState)
                                    | composer.changedInstance(viewModel) | composer.changedInt(index);
                            Object onSmall = composer.rememberedValue();
                            if (smallChanged || onSmall == emptySlot) {
                                onSmall = new ListUpdateAction(entriesState, index, configState, viewModel, (byte) 0);
                                composer.updateRememberedValue(onSmall);
                            }
                            SettingsIconButton.iconButton(small, (Callback0) onSmall, FlowBuilder.SMALL_ICON, null, false,
                                    null, null, null, null, null, composer, 384, 4088);
                            boolean large = size == SlotWidth.LARGE;
                            boolean largeChanged = composer.changed(entriesState) | composer.changed(configState)
                                    | composer.changedInstance(viewModel) | composer.changedInt(index);
                            Object onLarge = composer.rememberedValue();
                            if (largeChanged || onLarge == emptySlot) {
                                onLarge = new ListUpdateAction(entriesState, index, configState, viewModel, (byte) 1);
                                composer.updateRememberedValue(onLarge);
                            }
                            SettingsIconButton.iconButton(large, (Callback0) onLarge, FlowBuilder.LARGE_ICON, null, false,
                                    null, null, null, null, null, composer, 384, 4088);
                            // Move up is enabled for every row except index 0.
                            boolean canMoveUp = index > 0;
                            boolean upChanged = composer.changed(entriesState) | composer.changedInt(index)
                                    | composer.changed(configState) | composer.changedInstance(viewModel);
                            Object onMoveUp = composer.rememberedValue();
                            if (upChanged || onMoveUp == emptySlot) {
                                // The move callbacks use the overload that takes the index first;
                                // tag 2 is wired to move up and tag 3 to move down.
                                onMoveUp = new ListUpdateAction(index, entriesState, configState, viewModel, (byte) 2);
                                composer.updateRememberedValue(onMoveUp);
                            }
                            IntervalListHelpersKt.iconToggle((Callback0) onMoveUp, null, canMoveUp, null, null,
                                    FlowBuilder.MOVE_UP, composer, 1572864, 58);
                            // Compared against ListsKt.lastIndex of the list read fresh from the
                            // state: with three entries and a last index of 2, rows 0 and 1 can
                            // move down and row 2 cannot.
                            boolean canMoveDown = index < ListsKt.lastIndex((List) entriesState.getValue());
                            boolean downChanged = composer.changed(entriesState) | composer.changedInt(index)
                                    | composer.changed(configState) | composer.changedInstance(viewModel);
                            Object onMoveDown = composer.rememberedValue();
                            if (downChanged || onMoveDown == emptySlot) {
                                onMoveDown = new ListUpdateAction(index, entriesState, configState, viewModel, (byte) 3);
                                composer.updateRememberedValue(onMoveDown);
                            }
                            IntervalListHelpersKt.iconToggle((Callback0) onMoveDown, null, canMoveDown, null, null,
                                    FlowBuilder.MOVE_DOWN, composer, 1572864, 58);
                            // The remove callback is tagged 4 and keyed on the same four inputs as
                            // the size callbacks.
                            boolean removeChanged = composer.changed(entriesState) | composer.changed(configState)
                                    | composer.changedInstance(viewModel) | composer.changedInt(index);
                            Object onRemove = composer.rememberedValue();
                            if (removeChanged || onRemove == emptySlot) {
                                onRemove = new ListUpdateAction(entriesState, index, configState, viewModel, (byte) 4);
                                composer.updateRememberedValue(onRemove);
                            }
                            IntervalListHelpersKt.iconToggle((Callback0) onRemove, null, false, null, null,
                                    FlowBuilder.REMOVE, composer, 1572864, 62);
                            // Closes this entry's row node before the index advances; the loop
                            // group itself is closed once after the loop.
                            composer.endGroup(true);
                            index = nextIndex;
                        }
                        composer.endGroup(false);
                        Spacer.spacer(composer, Padding.all(modifier, 16.0F));
                        TextComponentsKt.text(MathUtils.stringResource(R.string.quick_button_corner_title, composer), null,
                                0L, 0L, null, weight, 0L, null, 0L, 0, false, 0, 0,
                                ((AppTypography) composer.consume(LocalTypography.INSTANCE)).label, composer, 0, 0, 130942);
                        Spacer.spacer(composer, Padding.all(modifier, 8.0F));
                        // The corner section is a box aligned top-start holding the open button
                        // and the toggle; it stays open until the first of the two closing
                        // endGroup(true) calls at the end of the branch.
                        BoxMeasurePolicy boxPolicy = BoxLayout.policy(ContextKey.TOP_START, false);
                        int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap boxLocalMap = composer.currentCompositionLocalScope();
                        UiModifier boxModifier = CoroutineExceptions.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ValueElement.setComposeNodeLifecycleCallback(setMeasurePolicy, composer, boxPolicy);
                        ValueElement.setComposeNodeLifecycleCallback(setLocalMap, composer, boxLocalMap);
                        ValueElement.setComposeNodeLifecycleCallback(setKeyHash, composer, boxKeyHash);
                        ValueElement.syncKeyHash(composer);
                        ValueElement.setComposeNodeLifecycleCallback(setModifier, composer, boxModifier);
                        // No inputs are checked here, so the open callback, a DispatchLambda5
                        // tagged 2 around the menu state, is built on the first composition and
                        // then reused for as long as the slot lives.
                        Object onOpen = composer.rememberedValue();
                        if (onOpen == emptySlot) {
                            onOpen = new DispatchLambda5(menuState, (byte) 2);
                            composer.updateRememberedValue(onOpen);
                        }
                        // The button's content is a composable lambda under a fixed key, drawn by
                        // a ComposableLambdaHolder tagged 10 from the config state.
                        SettingsIconButton.button((Callback0) onOpen,
                                IntervalListHelpersKt.composableLambda(248470865,
                                        new ComposableLambdaHolder(configState, (byte) 10), composer),
                                null, false, null, null, null, null, composer, 54);
                        // The toggle shows expanded from the menu state; its dismiss callback, a
                        // StateSetter tagged 20, is likewise built only once, and its content
                        // lambda captures the entry list, config state, view model and menu state.
                        boolean expanded = (Boolean) menuState.getValue();
                        Object onDismiss = composer.rememberedValue();
                        if (onDismiss == emptySlot) {
                            onDismiss = new StateSetter(menuState, (byte) 20);
                            composer.updateRememberedValue(onDismiss);
                        }
                        ToggleComponents.Toggle(expanded, (ZeroArgFunction) onDismiss, null, 0L, null, null, null, 0L, 0.0F,
                                IntervalListHelpersKt.composableLambda(-1426237750,
                                        new ComposableLambdaHolder2(entriesState, configState, viewModel, menuState,
                                                (byte) 5),
                                        composer),
                                composer, 48);
                        // The first call closes the corner box and the second closes the column
                        // opened at the top of the branch.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        // Skip path for kind 1; the probed bits above are used only for the draw
                        // decision.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Kind 2 reads first as the source state, second as the facing state, fourth
                    // as the picker and third as the image text state.
                    BooleanState sourceState = (BooleanState) first;
                    BooleanState facingState = (BooleanState) second;
                    ClickHandler imagePicker = (ClickHandler) fourth;
                    ReadableState imageState = (BooleanState) third;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                        String name = (String) state.getValue();
                        FillModifier fillWidth = Padding.FILL_WIDTH;
                        boolean nameChanged = composer.changed(state);
                        Object onNameChange = composer.rememberedValue();
                        if (nameChanged || onNameChange == emptySlot) {
                            // The name field's callback is a PropertySetter tagged 8 around the
                            // name state; tags 9 and 10 are used for source and facing below.
                            onNameChange = new PropertySetter(state, (byte) 8);
                            composer.updateRememberedValue(onNameChange);
                        }
                        ValueCallback nameCallback = (ValueCallback) onNameChange;
                        ComposableContent nameLabel = Coroutines.NAME_LABEL;
                        ComposableContent namePlaceholder = Coroutines.NAME_PLACEHOLDER;
                        // The sources array is allocated here but filled after the name field, in
                        // the order camera, image, screen.
                        OptionPair[] sources = new OptionPair[3];
                        // The name field is full width and uses the NAME_LABEL and
                        // NAME_PLACEHOLDER content.
                        CameraHelpersKt.textField(name, nameCallback, fillWidth, false, null, nameLabel, namePlaceholder,
                                null, null, false, null, null, null, true, 0, 0, null, null, composer, 14156160, 12582912,
                                8257336);
                        Spacer.spacer(composer, Padding.all(modifier, 12.0F));
                        String sourceLabel = MathUtils.stringResource(R.string.scenes_source, composer);
                        SourceType camera = SourceType.CAMERA;
                        String cameraLabel = MathUtils.stringResource(R.string.scenes_source_camera, composer);
                        sources[0] = new OptionPair(camera, cameraLabel);
                        SourceType image = SourceType.IMAGE;
                        String imageLabel = MathUtils.stringResource(R.string.scenes_source_image, composer);
                        sources[1] = new OptionPair(image, imageLabel);
                        SourceType screen = SourceType.SCREEN;
                        String screenLabel = MathUtils.stringResource(R.string.scenes_source_screen, composer);
                        sources[2] = new OptionPair(screen, screenLabel);
                        List sourceList = ListsKt.listOf(sources);
                        SourceType source = (SourceType) sourceState.getValue();
                        // notCamera comes from a second read of the source state and is passed as
                        // the dropdown's fifth argument.
                        boolean notCamera = (SourceType) sourceState.getValue() != camera;
                        boolean sourceChanged = composer.changed(sourceState);
                        Object onSourceChange = composer.rememberedValue();
                        if (sourceChanged || onSourceChange == emptySlot) {
                            onSourceChange = new PropertySetter(sourceState, (byte) 9);
                            composer.updateRememberedValue(onSourceChange);
                        }
                        SettingsComponentsKt.SettingsDropdown(sourceLabel, sourceList, source, null, notCamera,
                                (ValueCallback) onSourceChange, composer, 0, 8);
                        // The three sections below each test the same source value, so at most one
                        // draws; each test still opens and closes a group with its own key in both
                        // outcomes.
                        if ((SourceType) sourceState.getValue() == camera) {
                            composer.startReplaceableGroup(-1333702263);
                            Spacer.spacer(composer, Padding.all(modifier, 12.0F));
                            String cameraTitle = MathUtils.stringResource(R.string.scenes_camera, composer);
                            // Facing options are listed back then front, each with a resource
                            // label.
                            OptionPair[] facings = new OptionPair[2];
                            CameraFacing back = CameraFacing.BACK;
                            String rearLabel = MathUtils.stringResource(R.string.btn_rear, composer);
                            facings[0] = new OptionPair(back, rearLabel);
                            CameraFacing front = CameraFacing.FRONT;
                            String frontLabel = MathUtils.stringResource(R.string.btn_front, composer);
                            facings[1] = new OptionPair(front, frontLabel);
                            List facingList = ListsKt.listOf(facings);
                            CameraFacing facing = (CameraFacing) facingState.getValue();
                            boolean facingChanged = composer.changed(facingState);
                            Object onFacingChange = composer.rememberedValue();
                            if (facingChanged || onFacingChange == emptySlot) {
                                onFacingChange = new PropertySetter(facingState, (byte) 10);
                                composer.updateRememberedValue(onFacingChange);
                            }
                            SettingsComponentsKt.SettingsDropdown(cameraTitle, facingList, facing, null, false,
                                    (ValueCallback) onFacingChange, composer, 24576, 8);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(-1333188128);
                            composer.endGroup(false);
                        }
                        if ((SourceType) sourceState.getValue() == image) {
                            composer.startReplaceableGroup(-1333111589);
                            Spacer.spacer(composer, Padding.all(modifier, 8.0F));
                            int groupKey;
                            int resId;
                            // A blank image value selects the scenes_image_none text and its group
                            // key, any other value the scenes_image_chosen text with a different
                            // key, so the two messages are kept under different groups.
                            if (TextChecks.isBlank((String) imageState.getValue())) {
                                groupKey = -1333003554;
                                resId = R.string.scenes_image_none;
                            } else {
                                groupKey = -1332900324;
                                resId = R.string.scenes_image_chosen;
                            }
                            String imageStatus = ResourceHelpers.stringResource(composer, groupKey, resId, composer, false);
                            TypeStyle bodyStyle = ((AppTypography) composer.consume(LocalTypography.INSTANCE)).body;
                            // The status text uses the body style with the theme's secondary
                            // color.
                            TextComponentsKt.text(imageStatus, null,
                                    ((ThemeColors) composer.consume(LocalThemeColors.INSTANCE)).secondary, 0L, null, null,
                                    0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                            Spacer.spacer(composer, Padding.all(modifier, 8.0F));
                            // The pick action is a PickerLaunchAction tagged 1 around the picker,
                            // rebuilt only when a different picker instance is passed, and it
                            // becomes the click action of the full-width dialog button showing
                            // PICK_IMAGE_CONTENT.
                            boolean pickerChanged = composer.changedInstance(imagePicker);
                            Object onPick = composer.rememberedValue();
                            if (pickerChanged || onPick == emptySlot) {
                                onPick = new PickerLaunchAction(imagePicker, (byte) 1);
                                composer.updateRememberedValue(onPick);
                            }
                            DialogHelpersKt.alertDialog((ZeroArgFunction) onPick, fillWidth, false, null, null, null, null,
                                    Coroutines.PICK_IMAGE_CONTENT, composer, 805306416, 508);
                            Spacer.spacer(composer, Padding.all(modifier, 8.0F));
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(-1332276480);
                            composer.endGroup(false);
                        }
                        if ((SourceType) sourceState.getValue() == screen) {
                            composer.startReplaceableGroup(-1332213891);
                            Spacer.spacer(composer, Padding.all(modifier, 8.0F));
                            // The screen source shows only a hint text in the secondary color,
                            // framed by two spacers.
                            String screenHint = MathUtils.stringResource(R.string.scenes_screen_hint, composer);
                            TypeStyle bodyStyle = ((AppTypography) composer.consume(LocalTypography.INSTANCE)).body;
                            TextComponentsKt.text(screenHint, null,
                                    ((ThemeColors) composer.consume(LocalThemeColors.INSTANCE)).secondary, 0L, null, null,
                                    0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                            Spacer.spacer(composer, Padding.all(modifier, 8.0F));
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(-1331841984);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Kind 3 reads fourth as the view model and first through third as states.
                    StreamSourcesViewModel viewModel = (StreamSourcesViewModel) fourth;
                    BooleanState firstState = (BooleanState) first;
                    BooleanState secondState = (BooleanState) second;
                    BooleanState thirdState = (BooleanState) third;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                        // The dialog uses DEFAULT padding and the theme's surface color; its
                        // content is an EdgeSettingsDialogContent tagged 2, wrapped in a
                        // composable lambda under a fixed key, capturing the view model, the main
                        // state and the three states.
                        LazyFactory.dialog(Padding.DEFAULT, null,
                                ((ThemeColors) composer.consume(LocalThemeColors.INSTANCE)).surface, 0L, 0.0F, 0.0F, null,
                                IntervalListHelpersKt.composableLambda(-2104706713,
                                        new EdgeSettingsDialogContent(viewModel, this.state, firstState, secondState,
                                                thirdState, (byte) 2),
                                        composer),
                                composer, 12582918, 122);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Kind 4 reads state as the AppSettings holder, first as a numeric log count
                    // state, second as the view model, third as the task scope and fourth as the
                    // Context.
                    StreamSourcesViewModel viewModel = (StreamSourcesViewModel) second;
                    TaskScope scope = (TaskScope) third;
                    Context context = (Context) fourth;
                    ReadableState logCountState = (BooleanState) first;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                        String title = MathUtils.stringResource(R.string.advanced_debug_log, composer);
                        String hint = MathUtils.stringResource(R.string.advanced_debug_log_hint, composer);
                        // The switch shows the debugLog flag from the advanced part of the current
                        // settings.
                        boolean debugLog = ((AppSettings) state.getValue()).advanced.debugLog;
                        // The toggle callback is a SettingToggleAction tagged 1 capturing the
                        // settings state and view model, rebuilt when either is reported changed.
                        boolean toggleChanged = composer.changedInstance(viewModel) | composer.changed(state);
                        Object onToggle = composer.rememberedValue();
                        if (toggleChanged || onToggle == emptySlot) {
                            onToggle = new SettingToggleAction((byte) 1, state, viewModel);
                            composer.updateRememberedValue(onToggle);
                        }
                        SettingsComponentsKt.SettingsSwitch(title, hint, debugLog, true, (ValueCallback) onToggle, composer,
                                3072, 0);
                        String shareTitle = MathUtils.stringResource(R.string.advanced_debug_log_share, composer);
                        String summary;
                        // A count of 0 shows the advanced_debug_log_none text; any other count is
                        // shown as its decimal digits, so 12 becomes "12". The non-zero path opens
                        // and closes an empty group under its own key, distinct from the key the
                        // zero path hands to the resource helper.
                        if (((Number) logCountState.getValue()).intValue() == 0) {
                            summary = ResourceHelpers.stringResource(composer, 399770809, R.string.advanced_debug_log_none,
                                    composer, false);
                        } else {
                            composer.startReplaceableGroup(399871187);
                            composer.endGroup(false);
                            summary = String.valueOf(((Number) logCountState.getValue()).intValue());
                        }
                        // The share callback is a DispatchLambda2 tagged 18 capturing the scope
                        // and Context, rebuilt when either instance changes.
                        boolean shareChanged = composer.changedInstance(scope) | composer.changedInstance(context);
                        Object onShare = composer.rememberedValue();
                        if (shareChanged || onShare == emptySlot) {
                            onShare = new DispatchLambda2(scope, context, (byte) 18);
                            composer.updateRememberedValue(onShare);
                        }
                        SettingsComponentsKt.SettingsTextField(shareTitle, null, summary, false, (Callback0) onShare,
                                composer, 3072, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Kind 5 reads first as the settings state, second as the view model, third as
                    // a two-argument callback and fourth as a one-argument callback.
                    ReadableState settingsState = (ReadableState) first;
                    StreamSourcesViewModel viewModel = (StreamSourcesViewModel) second;
                    BiCallback pairAction = (BiCallback) third;
                    ValueCallback valueAction = (ValueCallback) fourth;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                        // Walks the widgets of the current settings; index is kept only to decide
                        // whether a divider follows each row.
                        Iterator iterator = ((AppSettings) settingsState.getValue()).widgets.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // Same overflow guard as the quick-button loop: the counter turns
                            // negative only after wrapping past Integer.MAX_VALUE.
                            if (index < 0) {
                                ListsKt.throwIndexOverflow();
                                throw null;
                            }
                            SceneWidget widget = (SceneWidget) next;
                            // A widget counts as used when there are no scenes or some scene lists it
                            boolean used;
                            usage: {
                                // Worked case: with scenes A listing widget ids 1 and 2 and B
                                // listing 3, widget 3 matches at B and is used; widget 4 exhausts
                                // the iterator, leaves the search block and is marked unused; with
                                // no scenes at all every widget is used.
                                if (!((AppSettings) settingsState.getValue()).scenes.isEmpty()) {
                                    List scenes = ((AppSettings) settingsState.getValue()).scenes;
                                    search: {
                                        if (scenes == null || !scenes.isEmpty()) {
                                            Iterator sceneIterator = scenes.iterator();
                                            do {
                                                if (!sceneIterator.hasNext()) {
                                                    break search;
                                                }
                                            } while (!((Scene) sceneIterator.next()).widgetIds.contains(widget.id));
                                            used = true;
                                            break usage;
                                        }
                                    }
                                    used = false;
                                } else {
                                    used = true;
                                }
                            }
                            // Each widget makes four remembered-slot reads in a fixed order
                            // (select, pair, value, widget action), and each callback is rebuilt
                            // when its widget instance changes or, for the first three, its other
                            // captured input changes.
                            boolean selectChanged = composer.changedInstance(viewModel) | composer.changedInstance(widget);
                            Object onSelect = composer.rememberedValue();
                            if (selectChanged || onSelect == emptySlot) {
                                onSelect = new DispatchLambda3(viewModel, widget, (byte) 6);
                                composer.updateRememberedValue(onSelect);
                            }
                            ValueCallback selectCallback = (ValueCallback) onSelect;
                            boolean pairChanged = composer.changed(pairAction) | composer.changedInstance(widget);
                            Object onPair = composer.rememberedValue();
                            if (pairChanged || onPair == emptySlot) {
                                // The pair and value callbacks wrap the captured callbacks with
                                // the widget, tagged 19 and 20; the last one, tagged 21, captures
                                // the widget with the main state and is keyed on the widget alone.
                                onPair = new DispatchLambda2(pairAction, widget, (byte) 19);
                                composer.updateRememberedValue(onPair);
                            }
                            Callback0 pairCallback = (Callback0) onPair;
                            boolean valueChanged = composer.changed(valueAction) | composer.changedInstance(widget);
                            Object onValue = composer.rememberedValue();
                            if (valueChanged || onValue == emptySlot) {
                                onValue = new DispatchLambda2(valueAction, widget, (byte) 20);
                                composer.updateRememberedValue(onValue);
                            }
                            Callback0 valueCallback = (Callback0) onValue;
                            boolean widgetChanged = composer.changedInstance(widget);
                            Object onWidget = composer.rememberedValue();
                            if (widgetChanged || onWidget == emptySlot) {
                                onWidget = new DispatchLambda2(widget, state, (byte) 21);
                                composer.updateRememberedValue(onWidget);
                            }
                            // The row receives the usage flag computed above along with the four
                            // callbacks.
                            CoroutineExceptions.listItemRow(widget, used, selectCallback, pairCallback, valueCallback,
                                    (Callback0) onWidget, composer, 0);
                            // A divider follows every widget except the last: with three widgets,
                            // dividers are drawn after indexes 0 and 1 but not 2; both outcomes
                            // open and close a group under separate keys.
                            if (index != ListsKt.lastIndex(((AppSettings) settingsState.getValue()).widgets)) {
                                composer.startReplaceableGroup(-564101426);
                                FlowBuilder.divider(null, 0.5F,
                                        ((ThemeColors) composer.consume(LocalThemeColors.INSTANCE)).divider, composer, 48,
                                        1);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceableGroup(-563872708);
                                composer.endGroup(false);
                            }
                            index = nextIndex;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // The default branch reads first as the appearance settings, second as the
                    // view model, third as a String and fourth as a one-argument callback.
                    AppearanceSettings appearance = (AppearanceSettings) first;
                    StreamSourcesViewModel viewModel = (StreamSourcesViewModel) second;
                    String text = (String) third;
                    ValueCallback onSelect = (ValueCallback) fourth;
                    ContainerScope padding = (ContainerScope) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    // Same receiver probe as kind 1: the padding scope's change status fills bit 2
                    // or bit 1 before the 0x13 test against 18.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(padding) ? 4 : 2;
                    }
                    if (composer.shouldCompose(changed & 1, (changed & 0x13) != 18)) {
                        // The card is inset from the receiver's content padding with 16 and 8, and
                        // its children are spaced 8 apart.
                        UiModifier cardModifier = ResourceHelpers.contentPadding(padding, modifier, 16.0F, 8.0F);
                        SpacedArrangement spacing = new SpacedArrangement(8.0F, new MergedLambda((byte) 3));
                        boolean inputsChanged = composer.changedInstance(appearance) | composer.changedInstance(viewModel)
                                | composer.changed(text) | composer.changed(onSelect);
                        BooleanState currentState = this.state;
                        // The card content is a LanguageItems tagged 5 capturing all five inputs,
                        // rebuilt whenever any of them, including the main state, is reported
                        // changed.
                        boolean allChanged = inputsChanged | composer.changed(currentState);
                        Object content = composer.rememberedValue();
                        if (allChanged || content == emptySlot) {
                            content = new LanguageItems(appearance, viewModel, text, onSelect, currentState, (byte) 5);
                            composer.updateRememberedValue(content);
                        }
                        CameraHelpersKt.card(cardModifier, null, null, spacing, null, null, false, null,
                                (ValueCallback) content, composer, 24576, 494);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Kind 0 layout: enabled state in state, then title, mode, subtitle and value states in first
     * through fourth.
     */
    public SettingsContentLambda2(BooleanState enabledState, BooleanState titleState, BooleanState modeState,
            BooleanState subtitleState, BooleanState valueState) {
        kind = 0;
        state = enabledState;
        first = titleState;
        second = modeState;
        third = subtitleState;
        fourth = valueState;
    }

    /**
     * Kind 4 layout: the scope is stored in third and cast to TaskScope by invoke, and the log
     * count state goes into first.
     */
    public SettingsContentLambda2(StreamSourcesViewModel viewModel, BooleanState settingsState, LaunchScope scope,
            Context context, BooleanState logCountState) {
        kind = 4;
        second = viewModel;
        state = settingsState;
        third = scope;
        fourth = context;
        first = logCountState;
    }

    /**
     * Kind 3 layout: the view model goes into fourth and the three extra states into first through
     * third, in parameter order.
     */
    public SettingsContentLambda2(StreamSourcesViewModel viewModel, BooleanState mainState, BooleanState firstState,
            BooleanState secondState, BooleanState thirdState) {
        kind = 3;
        fourth = viewModel;
        state = mainState;
        first = firstState;
        second = secondState;
        third = thirdState;
    }

    /**
     * Caller-chosen kind: the field layout matches case 5 (settings state, view model,
     * two-argument callback, one-argument callback) and the default branch (appearance settings,
     * view model, String, callback); a kind between 0 and 4 here would be cast by the wrong
     * branch.
     */
    public SettingsContentLambda2(Object firstValue, StreamSourcesViewModel viewModel, Object thirdValue,
            ValueCallback callback, BooleanState mainState, byte kind) {
        this.kind = kind;
        first = firstValue;
        second = viewModel;
        third = thirdValue;
        fourth = callback;
        state = mainState;
    }

    /**
     * Kind 1 layout: the available list goes into third, entries into state, config into first,
     * view model into fourth and the menu state into second.
     */
    public SettingsContentLambda2(ArrayList available, BooleanState entriesState, BooleanState configState,
            StreamSourcesViewModel viewModel, BooleanState menuState) {
        kind = 1;
        third = available;
        state = entriesState;
        first = configState;
        fourth = viewModel;
        second = menuState;
    }
}
