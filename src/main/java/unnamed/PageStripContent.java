/*
 * Lays out a vertical strip of page slots whose shape depends on the available width. Each row
 * index below a computed column count shows either a main slot as a page card, or a row holding a
 * left and a right side slot. A footer and, when needed, an empty-slot dialog follow the rows.
 * Every tap, hold, remove and editor callback is a remembered action object that captures the same
 * two shared MutableValues, titleState and pageSelection. pageSelection is read on each pass to
 * decide which inline editor, selected side slot or dialog appears. Narrow widths use a vertically
 * scrolling column with spacers between rows, and wider ones use a column that fills the available
 * size.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

/**
 * Composable body object whose inputs are all fixed at construction and read by invoke, which
 * emits the whole strip on each run; the callbacks and MutableValues are handed to the action
 * objects built inside invoke and are never called here.
 */
public final class PageStripContent implements ComposableFunction {

    /**
     * Main slots keyed by row index; invoke looks them up with a boxed int, so only Integer keys
     * from 0 below the column count can match, and keys of other numeric types never do.
     */
    public final Map slots;
    /**
     * Side slots keyed by IndexSidePair of row index and QuickButtonColumn; consulted only for
     * indices without a main slot, so an entry at an index that also has a main slot is not shown.
     */
    public final Map sideSlots;
    public final SlotScope scope;
    /**
     * Passed into every SlotPrimaryAction and SlotSecondaryAction and used as a change key for
     * both.
     */
    public final ValueCallback onChange;
    /**
     * When true, main slots get a remove badge; also a change key for the tap and footer actions
     * and passed to each sideSlot.
     */
    public final boolean showLabels;
    public final PageListState listState;
    /**
     * Given to SlotPrimaryAction for main slots and passed straight to sideSlot, without a
     * remembered wrapper, for side slots.
     */
    public final ValueCallback onPageTap;
    /**
     * Captured by every remove, confirm and editor action and by SideSlotContent; a change to it
     * rebuilds those actions.
     */
    public final ValueCallback onRemove;
    public final PageEditor editState;
    public final Set selectedKeys;
    /**
     * Read as a SlotEditorState only while an inline editor is open; otherwise it is captured by
     * the tap, hold, assigner and side content objects.
     */
    public final MutableValue titleState;
    /**
     * Compared with SlotSelection values to pick the open editor and the selected side slots, and
     * with EmptyState.INSTANCE to show the empty-slot dialog; it is also captured, not keyed, by
     * most actions.
     */
    public final MutableValue pageSelection;
    /**
     * Membership of a slot's action decides the active flag of side slots in both layouts, and of
     * page cards in the wide layout only.
     */
    public final Set activeKeys;
    public final boolean dismissable;
    /**
     * Wrapped in a remembered FooterAction together with pageSelection and showLabels instead of
     * being passed to the footer directly.
     */
    public final Action footerAction;

    /**
     * Stores each argument as given without checks; slots and pageSelection are dereferenced on
     * every run that is not skipped, so they must be non-null.
     */
    public PageStripContent(Map slots, Map sideSlots, SlotScope scope, ValueCallback onChange, boolean showLabels,
            PageListState listState, ValueCallback onPageTap, ValueCallback onRemove, PageEditor editState,
            Set selectedKeys, MutableValue titleState, MutableValue pageSelection, Set activeKeys, boolean dismissable,
            Action footerAction) {
        this.slots = slots;
        this.sideSlots = sideSlots;
        this.scope = scope;
        this.onChange = onChange;
        this.showLabels = showLabels;
        this.listState = listState;
        this.onPageTap = onPageTap;
        this.onRemove = onRemove;
        this.editState = editState;
        this.selectedKeys = selectedKeys;
        this.titleState = titleState;
        this.pageSelection = pageSelection;
        this.activeKeys = activeKeys;
        this.dismissable = dismissable;
        this.footerAction = footerAction;
    }

    /**
     * Emits the strip through the composer; scopeArg must be a ViewportScope, composerArg a
     * UiComposer and changedArg an Integer, since each is cast, and a null changedArg fails on
     * unboxing.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Node setters fetched once and reused by every node emitted below: the column, each box
        // or row, and the footer box.
        NodeSetter setModifier = ContextKey.SET_MODIFIER;
        NodeSetter setKeyHash = ContextKey.SET_KEY_HASH;
        NodeSetter setLocals = ContextKey.SET_LOCALS;
        NodeSetter setPolicy = ContextKey.SET_POLICY;
        ViewportScope viewport = (ViewportScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // Alignment constants for rows, the remove badge, columns and boxes; boxScope supplies
        // align(), used to place the remove badge inside a main slot's box.
        RowAlignment rowAlignment = ContextKey.ROW_ALIGNMENT;
        BoxAlignment badgeAlignment = ContextKey.BADGE_ALIGNMENT;
        ContextKey boxScope = ContextKey.INSTANCE;
        ColumnAlignment columnAlignment = ContextKey.COLUMN_ALIGNMENT;
        BoxAlignment boxAlignment = ContextKey.BOX_ALIGNMENT;
        // If neither bit 2 nor bit 4 of the mask is set, the caller has said nothing about the
        // viewport, so the composer is asked and bit 4 (changed) or bit 2 (same) is added.
        // Example: mask 0 with an unchanged viewport becomes 2.
        if ((changed & 6) == 0) {
            changed |= composer.changed(viewport) ? 4 : 2;
        }
        // The second argument is false only when the bits under 0x13 equal exactly 18, that is 16
        // + 2 set and bit 1 clear, with bit 2 meaning the viewport was unchanged; changed & 1 is
        // the first argument. A false result from shouldRun leads to the skip at the end.
        if (composer.shouldRun(changed & 1, (changed & 0x13) != 18)) {
            // Column count from the available width: 54 per column after a 50 margin, kept between 5 and 7
            int columns = MathUtils.clamp((int) ((viewport.getMaxWidth() - 50.0F) / 54.0F), 3, 7);
            // clamp alone still allows 3 and 4, which are raised here. Example: width 300 gives
            // (300 - 50) / 54 = 4.63, cast to 4, raised to 5; width 500 gives 8.33, cast to 8,
            // clamped to 7.
            if (columns < 5) {
                columns = 5;
            }
            // Width the chosen count needs; because the count can be raised to 5, this can exceed
            // the available width. Width 300 needs 54 * 5 + 50 = 320.
            float neededWidth = 54.0F * columns + 50.0F;
            // The needed width plus 16 is compared with the maximum width, and a negative result
            // selects the scrolling branch. Width 300 is compared with 336; width 400 gives 6
            // columns, 374 needed, and is compared with 390.
            int widthComparison = SizeMath.compare(viewport.getMaxWidth(), neededWidth + 16.0F);
            ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
            // Fields are copied into locals once; every action object and content lambda below
            // captures these locals.
            Map slots = this.slots;
            Map sideSlots = this.sideSlots;
            SlotScope scope = this.scope;
            ValueCallback onChange = this.onChange;
            boolean showLabels = this.showLabels;
            PageListState listState = this.listState;
            ValueCallback onPageTap = this.onPageTap;
            ValueCallback onRemove = this.onRemove;
            PageEditor editState = this.editState;
            Set selectedKeys = this.selectedKeys;
            MutableValue titleState = this.titleState;
            MutableValue pageSelection = this.pageSelection;
            Set activeKeys = this.activeKeys;
            boolean dismissable = this.dismissable;
            Action footerAction = this.footerAction;
            // Sentinel that, when held by pageSelection, opens the empty-slot dialog after the
            // footer.
            EmptyState emptySelection = EmptyState.INSTANCE;
            NodeFactory nodeFactory = LayoutNodes.FACTORY;
            // Value the composer returns for a remember slot that was never written; each remember
            // step below rebuilds its object when it sees it, so the first run creates every
            // action.
            Object empty = Composer.EMPTY;
            if (widthComparison < 0) {
                // Not enough width: scrollable column
                composer.startGroup(219280603);
                // Scroll state is obtained through the composer, so it takes part in this branch's
                // remembered state; the wide branch has no such call.
                ModifierChain columnModifier = ThreadContextUpdater.verticalScroll(modifierRoot,
                        ThreadContextUpdater.rememberScroll(composer), true);
                // Same column measure policy call as the wide branch except for the NARROW
                // constant and the trailing flag.
                ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(ConnectionState2.NARROW, columnAlignment,
                        composer, 48);
                // Node emission: key hash, current locals and materialized modifier are captured
                // before startNode; the node is then created while inserting or reused otherwise,
                // and policy, locals, key hash and modifier are written in that order. Each box,
                // row and footer below repeats this sequence.
                int columnHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap columnLocals = composer.currentLocals();
                ModifierChain columnMaterialized = CoroutineExceptions.materialize(composer, columnModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.reuseNode();
                }
                ComposeUpdater.set(setPolicy, composer, columnPolicy);
                ComposeUpdater.set(setLocals, composer, columnLocals);
                ComposeUpdater.set(setKeyHash, composer, columnHash);
                ComposeUpdater.updateKeyHash(composer);
                ComposeUpdater.set(setModifier, composer, columnMaterialized);
                // Group around the per-index loop; it is closed right after the loop, before the
                // footer box.
                composer.startGroup(1838907023);
                // columns is at least 5, so at least five indices are visited even with empty
                // maps; an index with no main or side slot still emits a row whose two sideSlot
                // calls get null slots.
                for (int index = 0; index < columns; index++) {
                    // index is boxed to Integer for the lookup; a missing key and a key mapped to
                    // null both lead to the side-slot row.
                    QuickButtonSlot slot = (QuickButtonSlot) slots.get(index);
                    if (slot != null) {
                        composer.startGroup(1171520702);
                        FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
                        BoxPolicy boxPolicy = BoxPolicies.measurePolicy(boxAlignment, false);
                        int boxHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap boxLocals = composer.currentLocals();
                        ModifierChain boxModifier = CoroutineExceptions.materialize(composer, fillWidth);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.reuseNode();
                        }
                        ComposeUpdater.set(setPolicy, composer, boxPolicy);
                        ComposeUpdater.set(setLocals, composer, boxLocals);
                        ComposeUpdater.set(setKeyHash, composer, boxHash);
                        ComposeUpdater.updateKeyHash(composer);
                        ComposeUpdater.set(setModifier, composer, boxModifier);
                        SlotAction item = slot.action;
                        // Change keys for the tap action. The non-short-circuit | evaluates every
                        // changed call, so each comparison runs on every pass even after an
                        // earlier one reports a change.
                        boolean clickInvalid = composer.changedFlag(showLabels) | composer.changedInstance(listState)
                                | composer.changed(onChange) | composer.changedIndex(index)
                                | composer.changedInstance(slot) | composer.changed(onPageTap);
                        Object onClick = composer.rememberedValue();
                        // The stored action is reused unless a key changed or the slot was never
                        // written; a new SlotPrimaryAction is then stored in its place.
                        if (clickInvalid || onClick == empty) {
                            onClick = new SlotPrimaryAction(showLabels, index, slot, onPageTap, listState, onChange,
                                    titleState, pageSelection, (byte) 0);
                            composer.updateRememberedValue(onClick);
                        }
                        Action clickAction = (Action) onClick;
                        // The hold keys omit showLabels and onPageTap because SlotSecondaryAction
                        // is not given them; a change to only those two keeps the old hold action.
                        boolean holdInvalid = composer.changedInstance(listState) | composer.changed(onChange)
                                | composer.changedIndex(index) | composer.changedInstance(slot);
                        Object onHold = composer.rememberedValue();
                        if (holdInvalid || onHold == empty) {
                            onHold = new SlotSecondaryAction(index, slot, listState, onChange, titleState,
                                    pageSelection, (byte) 2);
                            composer.updateRememberedValue(onHold);
                        }
                        // The narrow layout passes false as the active flag regardless of
                        // activeKeys, while the wide layout passes activeKeys.contains(item).
                        PageStripWidgets.pageCard(item, true, null, false, scope, clickAction, (Action) onHold,
                                composer, 48, 12);
                        // With labels shown, a remove button sits in the box at
                        // boxScope.align(badgeAlignment); its action is rebuilt when onRemove,
                        // editState or the slot changes.
                        if (showLabels) {
                            composer.startGroup(-1465913554);
                            boolean removeInvalid = composer.changed(onRemove) | composer.changedInstance(editState)
                                    | composer.changedInstance(slot);
                            Object removeAction = composer.rememberedValue();
                            if (removeInvalid || removeAction == empty) {
                                removeAction = new SlotRemoveAction(slot, onRemove, editState, (byte) 4);
                                composer.updateRememberedValue(removeAction);
                            }
                            PageStripWidgets.removeButton((Action) removeAction, boxScope.align(badgeAlignment),
                                    composer, 0);
                            composer.end(false);
                        } else {
                            // Empty group under its own key, so both outcomes of showLabels open a
                            // group at this position.
                            composer.startGroup(-1465682914);
                            composer.end(false);
                        }
                        // The inline editor opens for this main slot only when pageSelection
                        // equals SlotSelection(index, null, slot); the null column marks a main
                        // slot, while side slots are compared with LEFT or RIGHT.
                        if (Equality.areEqual(pageSelection.getValue(),
                                new SlotSelection(index, null, slot))) {
                            composer.startGroup(-1465598222);
                            // titleState is cast to SlotEditorState only here, so it must hold
                            // that type whenever this editor is open; a null value passes the
                            // cast.
                            SlotEditorState editorState = (SlotEditorState) titleState.getValue();
                            Object assign = composer.rememberedValue();
                            // StateAssigner is built only when the slot is unwritten, with no
                            // change keys, so the one made on the first pass is kept afterwards.
                            if (assign == empty) {
                                assign = new StateAssigner(titleState, (byte) 29);
                                composer.updateRememberedValue(assign);
                            }
                            ValueCallback onEditorChange = (ValueCallback) assign;
                            // Confirm and editor actions share the remove action's three keys,
                            // onRemove, editState and slot; pageSelection is captured by both but
                            // is not a key.
                            boolean confirmInvalid = composer.changed(onRemove) | composer.changedInstance(editState)
                                    | composer.changedInstance(slot);
                            Object confirm = composer.rememberedValue();
                            if (confirmInvalid || confirm == empty) {
                                confirm = new SlotEditorConfirm(slot, onRemove, editState, pageSelection, (byte) 1);
                                composer.updateRememberedValue(confirm);
                            }
                            ValueCallback onConfirm = (ValueCallback) confirm;
                            boolean actionInvalid = composer.changed(onRemove) | composer.changedInstance(editState)
                                    | composer.changedInstance(slot);
                            Object editorAction = composer.rememberedValue();
                            if (actionInvalid || editorAction == empty) {
                                editorAction = new SlotEditorAction(slot, onRemove, editState, pageSelection,
                                        (byte) 1);
                                composer.updateRememberedValue(editorAction);
                            }
                            Action onEditorAction = (Action) editorAction;
                            Object clear = composer.rememberedValue();
                            // The dismiss action, like the assigner, is built once per position
                            // and never rebuilt.
                            if (clear == empty) {
                                clear = new StateClearer(pageSelection, (byte) 27);
                                composer.updateRememberedValue(clear);
                            }
                            Action onDismiss = (Action) clear;
                            // slotEditor gets the slot, selectedKeys, the current editor state,
                            // the assigner as change callback, false, the confirm and editor
                            // actions and the dismiss action.
                            PageStripWidgets.slotEditor(slot, selectedKeys, editorState, onEditorChange, false,
                                    onConfirm, onEditorAction, onDismiss, composer, 12610560);
                            composer.end(false);
                        } else {
                            composer.startGroup(-1465033154);
                            composer.end(false);
                        }
                        // end(true) closes the box node opened by startNode; the spacer then
                        // separates this box from the next item, and end(false) closes the
                        // per-slot group.
                        composer.end(true);
                        Spacers.spacer(composer, SizeModifiers.height(modifierRoot, 4.0F));
                        composer.end(false);
                    } else {
                        // No main slot here: a row holds the left and right side slots.
                        composer.startGroup(1173130966);
                        QuickButtonColumn left = QuickButtonColumn.LEFT;
                        // The lookup relies on IndexSidePair equality over index and column;
                        // either side can be missing, and then null flows into the checks and
                        // actions below.
                        QuickButtonSlot leftSlot = (QuickButtonSlot) sideSlots.get(new IndexSidePair(index, left));
                        QuickButtonColumn right = QuickButtonColumn.RIGHT;
                        QuickButtonSlot rightSlot = (QuickButtonSlot) sideSlots.get(new IndexSidePair(index, right));
                        // Row children are spaced 4 apart; the arrangement objects are built anew
                        // on each pass.
                        RowPolicy rowPolicy = RowPolicies.measurePolicy(
                                new SpacedArrangement(4.0F, new ArrangementAlignment((byte) 3)), rowAlignment,
                                composer, 6);
                        int rowHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap rowLocals = composer.currentLocals();
                        ModifierChain rowModifier = CoroutineExceptions.materialize(composer, modifierRoot);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.reuseNode();
                        }
                        ComposeUpdater.set(setPolicy, composer, rowPolicy);
                        ComposeUpdater.set(setLocals, composer, rowLocals);
                        ComposeUpdater.set(setKeyHash, composer, rowHash);
                        ComposeUpdater.updateKeyHash(composer);
                        ComposeUpdater.set(setModifier, composer, rowModifier);
                        Iterable active = activeKeys;
                        // With no left slot, null is the value looked for in activeKeys.
                        boolean leftActive = IterableUtils.contains(active, leftSlot != null ? leftSlot.action : null);
                        Action onRemoveLeft;
                        // A missing slot gets no remove action and an empty group; a present slot
                        // builds its remembered remove action inside a group with a different key.
                        if (leftSlot == null) {
                            composer.startGroup(-1741378646);
                            composer.end(false);
                            onRemoveLeft = null;
                        } else {
                            composer.startGroup(-1741378645);
                            boolean removeInvalid = composer.changed(onRemove) | composer.changedInstance(editState)
                                    | composer.changedInstance(leftSlot);
                            Object removeAction = composer.rememberedValue();
                            if (removeInvalid || removeAction == empty) {
                                removeAction = new SlotRemoveAction(leftSlot, onRemove, editState, (byte) 5);
                                composer.updateRememberedValue(removeAction);
                            }
                            onRemoveLeft = (Action) removeAction;
                            composer.end(false);
                        }
                        // Marked selected when pageSelection equals SlotSelection(index, LEFT,
                        // leftSlot); with no left slot the comparison uses a null slot.
                        boolean leftSelected = Equality.areEqual(pageSelection.getValue(),
                                new SlotSelection(index, left, leftSlot));
                        // The hold action is built even when leftSlot is null, keyed on listState,
                        // onChange, index and leftSlot.
                        boolean leftHoldInvalid = composer.changedInstance(listState) | composer.changed(onChange)
                                | composer.changedIndex(index) | composer.changedInstance(leftSlot);
                        Object leftHold = composer.rememberedValue();
                        if (leftHoldInvalid || leftHold == empty) {
                            leftHold = new SlotSecondaryAction(index, leftSlot, listState, onChange, titleState,
                                    pageSelection, (byte) 5);
                            composer.updateRememberedValue(leftHold);
                        }
                        Action onHoldLeft = (Action) leftHold;
                        // Content lambda remembered under a fixed key; SideSlotContent gets this
                        // side's slot first and the opposite side's slot third, so each side's
                        // content holds both slots.
                        ComposableLambdaImpl leftContent = ComposableLambdas.remember(1817855850,
                                new SideSlotContent(leftSlot, selectedKeys, rightSlot, onRemove, editState, index,
                                        titleState, pageSelection, (byte) 3),
                                composer);
                        // sideSlot gets the index, column, slot, showLabels, active flag,
                        // onPageTap directly, the optional remove action, the hold action, the
                        // selected flag and the content lambda.
                        PageStripWidgets.sideSlot(index, left, leftSlot, showLabels, leftActive, onPageTap,
                                onRemoveLeft, onHoldLeft, leftSelected, leftContent, scope, composer, 805306416);
                        // The right side repeats the left side's steps with RIGHT, passing the
                        // left slot as the opposite slot in its content.
                        boolean rightActive = IterableUtils.contains(active,
                                rightSlot != null ? rightSlot.action : null);
                        Action onRemoveRight;
                        if (rightSlot == null) {
                            composer.startGroup(-1739453174);
                            composer.end(false);
                            onRemoveRight = null;
                        } else {
                            composer.startGroup(-1739453173);
                            boolean removeInvalid = composer.changed(onRemove) | composer.changedInstance(editState)
                                    | composer.changedInstance(rightSlot);
                            Object removeAction = composer.rememberedValue();
                            if (removeInvalid || removeAction == empty) {
                                removeAction = new SlotRemoveAction(rightSlot, onRemove, editState, (byte) 0);
                                composer.updateRememberedValue(removeAction);
                            }
                            onRemoveRight = (Action) removeAction;
                            composer.end(false);
                        }
                        boolean rightSelected = Equality.areEqual(pageSelection.getValue(),
                                new SlotSelection(index, right, rightSlot));
                        boolean rightHoldInvalid = composer.changedInstance(listState) | composer.changed(onChange)
                                | composer.changedIndex(index) | composer.changedInstance(rightSlot);
                        Object rightHold = composer.rememberedValue();
                        if (rightHoldInvalid || rightHold == empty) {
                            rightHold = new SlotSecondaryAction(index, rightSlot, listState, onChange, titleState,
                                    pageSelection, (byte) 0);
                            composer.updateRememberedValue(rightHold);
                        }
                        Action onHoldRight = (Action) rightHold;
                        ComposableLambdaImpl rightContent = ComposableLambdas.remember(1327323603,
                                new SideSlotContent(rightSlot, selectedKeys, leftSlot, onRemove, editState, index,
                                        titleState, pageSelection, (byte) 0),
                                composer);
                        PageStripWidgets.sideSlot(index, right, rightSlot, showLabels, rightActive, onPageTap,
                                onRemoveRight, onHoldRight, rightSelected, rightContent, scope, composer, 805306416);
                        // Closes the row node; a spacer follows as after a main-slot box.
                        composer.end(true);
                        Spacers.spacer(composer, SizeModifiers.height(modifierRoot, 4.0F));
                        composer.end(false);
                    }
                }
                // Closes the loop group, so the footer box always comes after every row.
                composer.end(false);
                FillModifier footerFill = SizeModifiers.FILL_WIDTH;
                BoxPolicy footerPolicy = BoxPolicies.measurePolicy(boxAlignment, false);
                int footerHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap footerLocals = composer.currentLocals();
                ModifierChain footerModifier = CoroutineExceptions.materialize(composer, footerFill);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.reuseNode();
                }
                ComposeUpdater.set(setPolicy, composer, footerPolicy);
                ComposeUpdater.set(setLocals, composer, footerLocals);
                ComposeUpdater.set(setKeyHash, composer, footerHash);
                ComposeUpdater.updateKeyHash(composer);
                ComposeUpdater.set(setModifier, composer, footerModifier);
                // The footer click is rebuilt when showLabels or footerAction changes; it also
                // captures pageSelection.
                boolean footerInvalid = composer.changedFlag(showLabels) | composer.changed(footerAction);
                Object footerClick = composer.rememberedValue();
                if (footerInvalid || footerClick == empty) {
                    footerClick = new FooterAction((byte) 0, footerAction, pageSelection, showLabels);
                    composer.updateRememberedValue(footerClick);
                }
                // The footer receives the remembered click action and the dismissable flag.
                PageStripWidgets.footer(6, (Action) footerClick, composer, null, dismissable);
                composer.end(true);
                // When the selection is the EmptyState sentinel, the empty-slot dialog is shown
                // with a dismiss action bound to pageSelection; otherwise an empty group holds the
                // position.
                if (Equality.areEqual(pageSelection.getValue(), emptySelection)) {
                    composer.startGroup(1177539352);
                    Object clear = composer.rememberedValue();
                    if (clear == empty) {
                        clear = new StateClearer(pageSelection, (byte) 24);
                        composer.updateRememberedValue(clear);
                    }
                    PageStripWidgets.emptySlotDialog((Action) clear, composer, 6);
                    composer.end(false);
                } else {
                    composer.startGroup(1177603739);
                    composer.end(false);
                }
                // Closes the column node, then this branch's group.
                composer.end(true);
                composer.end(false);
            } else {
                // Enough width: column filling the available space
                composer.startGroup(225718466);
                // Fills the available size instead of scrolling, so no scroll state is remembered
                // here.
                ModifierChain columnModifier = SizeModifiers.fillSize(modifierRoot, 1.0F);
                ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(ConnectionState2.WIDE, columnAlignment,
                        composer, 54);
                int columnHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap columnLocals = composer.currentLocals();
                ModifierChain columnMaterialized = CoroutineExceptions.materialize(composer, columnModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.reuseNode();
                }
                ComposeUpdater.set(setPolicy, composer, columnPolicy);
                ComposeUpdater.set(setLocals, composer, columnLocals);
                ComposeUpdater.set(setKeyHash, composer, columnHash);
                ComposeUpdater.updateKeyHash(composer);
                ComposeUpdater.set(setModifier, composer, columnMaterialized);
                composer.startGroup(-1138573826);
                // Same per-index walk as the narrow branch, written as a while loop with index
                // advanced at the bottom.
                int index = 0;
                while (index < columns) {
                    QuickButtonSlot slot = (QuickButtonSlot) slots.get(index);
                    if (slot != null) {
                        composer.startGroup(-935989197);
                        FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
                        BoxPolicy boxPolicy = BoxPolicies.measurePolicy(boxAlignment, false);
                        int boxHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap boxLocals = composer.currentLocals();
                        ModifierChain boxModifier = CoroutineExceptions.materialize(composer, fillWidth);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.reuseNode();
                        }
                        ComposeUpdater.set(setPolicy, composer, boxPolicy);
                        ComposeUpdater.set(setLocals, composer, boxLocals);
                        ComposeUpdater.set(setKeyHash, composer, boxHash);
                        ComposeUpdater.updateKeyHash(composer);
                        ComposeUpdater.set(setModifier, composer, boxModifier);
                        SlotAction item = slot.action;
                        // The active flag comes straight from activeKeys.contains, so activeKeys
                        // must be non-null whenever a main slot is shown in this layout.
                        boolean isActive = activeKeys.contains(item);
                        boolean clickInvalid = composer.changedFlag(showLabels) | composer.changedInstance(listState)
                                | composer.changed(onChange) | composer.changedIndex(index)
                                | composer.changedInstance(slot) | composer.changed(onPageTap);
                        Object onClick = composer.rememberedValue();
                        if (clickInvalid || onClick == empty) {
                            onClick = new SlotPrimaryAction(showLabels, index, slot, onPageTap, listState, onChange,
                                    titleState, pageSelection, (byte) 1);
                            composer.updateRememberedValue(onClick);
                        }
                        Action clickAction = (Action) onClick;
                        boolean holdInvalid = composer.changedInstance(listState) | composer.changed(onChange)
                                | composer.changedIndex(index) | composer.changedInstance(slot);
                        Object onHold = composer.rememberedValue();
                        if (holdInvalid || onHold == empty) {
                            onHold = new SlotSecondaryAction(index, slot, listState, onChange, titleState,
                                    pageSelection, (byte) 1);
                            composer.updateRememberedValue(onHold);
                        }
                        // Unlike the narrow call, this passes the real active flag and a different
                        // trailing argument.
                        PageStripWidgets.pageCard(item, true, null, isActive, scope, clickAction, (Action) onHold,
                                composer, 48, 4);
                        if (showLabels) {
                            composer.startGroup(876190438);
                            boolean removeInvalid = composer.changed(onRemove) | composer.changedInstance(editState)
                                    | composer.changedInstance(slot);
                            Object removeAction = composer.rememberedValue();
                            if (removeInvalid || removeAction == empty) {
                                removeAction = new SlotRemoveAction(slot, onRemove, editState, (byte) 1);
                                composer.updateRememberedValue(removeAction);
                            }
                            PageStripWidgets.removeButton((Action) removeAction, boxScope.align(badgeAlignment),
                                    composer, 0);
                            composer.end(false);
                        } else {
                            composer.startGroup(876345159);
                            composer.end(false);
                        }
                        if (Equality.areEqual(pageSelection.getValue(),
                                new SlotSelection(index, null, slot))) {
                            composer.startGroup(876429386);
                            SlotEditorState editorState = (SlotEditorState) titleState.getValue();
                            Object assign = composer.rememberedValue();
                            if (assign == empty) {
                                assign = new StateAssigner(titleState, (byte) 28);
                                composer.updateRememberedValue(assign);
                            }
                            ValueCallback onEditorChange = (ValueCallback) assign;
                            boolean confirmInvalid = composer.changed(onRemove) | composer.changedInstance(editState)
                                    | composer.changedInstance(slot);
                            Object confirm = composer.rememberedValue();
                            if (confirmInvalid || confirm == empty) {
                                confirm = new SlotEditorConfirm(slot, onRemove, editState, pageSelection, (byte) 0);
                                composer.updateRememberedValue(confirm);
                            }
                            ValueCallback onConfirm = (ValueCallback) confirm;
                            boolean actionInvalid = composer.changed(onRemove) | composer.changedInstance(editState)
                                    | composer.changedInstance(slot);
                            Object editorAction = composer.rememberedValue();
                            if (actionInvalid || editorAction == empty) {
                                editorAction = new SlotEditorAction(slot, onRemove, editState, pageSelection,
                                        (byte) 0);
                                composer.updateRememberedValue(editorAction);
                            }
                            Action onEditorAction = (Action) editorAction;
                            Object clear = composer.rememberedValue();
                            if (clear == empty) {
                                clear = new StateClearer(pageSelection, (byte) 25);
                                composer.updateRememberedValue(clear);
                            }
                            Action onDismiss = (Action) clear;
                            PageStripWidgets.slotEditor(slot, selectedKeys, editorState, onEditorChange, false,
                                    onConfirm, onEditorAction, onDismiss, composer, 12610560);
                            composer.end(false);
                        } else {
                            composer.startGroup(876734023);
                            composer.end(false);
                        }
                        // No spacer: in this layout boxes and rows follow each other without the
                        // 4-unit gap used in the narrow column.
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startGroup(-934673805);
                        QuickButtonColumn left = QuickButtonColumn.LEFT;
                        QuickButtonSlot leftSlot = (QuickButtonSlot) sideSlots.get(new IndexSidePair(index, left));
                        QuickButtonColumn right = QuickButtonColumn.RIGHT;
                        QuickButtonSlot rightSlot = (QuickButtonSlot) sideSlots.get(new IndexSidePair(index, right));
                        RowPolicy rowPolicy = RowPolicies.measurePolicy(
                                new SpacedArrangement(4.0F, new ArrangementAlignment((byte) 3)), rowAlignment,
                                composer, 6);
                        int rowHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap rowLocals = composer.currentLocals();
                        ModifierChain rowModifier = CoroutineExceptions.materialize(composer, modifierRoot);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.reuseNode();
                        }
                        ComposeUpdater.set(setPolicy, composer, rowPolicy);
                        ComposeUpdater.set(setLocals, composer, rowLocals);
                        ComposeUpdater.set(setKeyHash, composer, rowHash);
                        ComposeUpdater.updateKeyHash(composer);
                        ComposeUpdater.set(setModifier, composer, rowModifier);
                        Iterable active = activeKeys;
                        boolean leftActive = IterableUtils.contains(active, leftSlot != null ? leftSlot.action : null);
                        Action onRemoveLeft;
                        if (leftSlot == null) {
                            composer.startGroup(-867465389);
                            composer.end(false);
                            onRemoveLeft = null;
                        } else {
                            composer.startGroup(-867465388);
                            boolean removeInvalid = composer.changed(onRemove) | composer.changedInstance(editState)
                                    | composer.changedInstance(leftSlot);
                            Object removeAction = composer.rememberedValue();
                            if (removeInvalid || removeAction == empty) {
                                removeAction = new SlotRemoveAction(leftSlot, onRemove, editState, (byte) 2);
                                composer.updateRememberedValue(removeAction);
                            }
                            onRemoveLeft = (Action) removeAction;
                            composer.end(false);
                        }
                        // The selection is read once into a local for the left comparison; the
                        // right comparison below reads pageSelection again.
                        Object currentSelection = pageSelection.getValue();
                        boolean leftSelected = Equality.areEqual(currentSelection,
                                new SlotSelection(index, left, leftSlot));
                        boolean leftHoldInvalid = composer.changedInstance(listState) | composer.changed(onChange)
                                | composer.changedIndex(index) | composer.changedInstance(leftSlot);
                        Object leftHold = composer.rememberedValue();
                        if (leftHoldInvalid || leftHold == empty) {
                            leftHold = new SlotSecondaryAction(index, leftSlot, listState, onChange, titleState,
                                    pageSelection, (byte) 3);
                            composer.updateRememberedValue(leftHold);
                        }
                        Action onHoldLeft = (Action) leftHold;
                        // A new SideSlotContent is built on every pass and handed to remember
                        // under a key that differs from the narrow branch's key.
                        SideSlotContent leftContentBody = new SideSlotContent(leftSlot, selectedKeys, rightSlot,
                                onRemove, editState, index, titleState, pageSelection, (byte) 1);
                        ComposableLambdaImpl leftContent = ComposableLambdas.remember(161724097, leftContentBody,
                                composer);
                        PageStripWidgets.sideSlot(index, left, leftSlot, showLabels, leftActive, onPageTap,
                                onRemoveLeft, onHoldLeft, leftSelected, leftContent, scope, composer, 805306416);
                        boolean rightActive = IterableUtils.contains(active,
                                rightSlot != null ? rightSlot.action : null);
                        Action onRemoveRight;
                        if (rightSlot == null) {
                            composer.startGroup(-866620205);
                            composer.end(false);
                            onRemoveRight = null;
                        } else {
                            composer.startGroup(-866620204);
                            boolean removeInvalid = composer.changed(onRemove) | composer.changedInstance(editState)
                                    | composer.changedInstance(rightSlot);
                            Object removeAction = composer.rememberedValue();
                            if (removeInvalid || removeAction == empty) {
                                removeAction = new SlotRemoveAction(rightSlot, onRemove, editState, (byte) 3);
                                composer.updateRememberedValue(removeAction);
                            }
                            onRemoveRight = (Action) removeAction;
                            composer.end(false);
                        }
                        boolean rightSelected = Equality.areEqual(pageSelection.getValue(),
                                new SlotSelection(index, right, rightSlot));
                        boolean rightHoldInvalid = composer.changedInstance(listState) | composer.changed(onChange)
                                | composer.changedIndex(index) | composer.changedInstance(rightSlot);
                        Object rightHold = composer.rememberedValue();
                        if (rightHoldInvalid || rightHold == empty) {
                            rightHold = new SlotSecondaryAction(index, rightSlot, listState, onChange, titleState,
                                    pageSelection, (byte) 4);
                            composer.updateRememberedValue(rightHold);
                        }
                        Action onHoldRight = (Action) rightHold;
                        SideSlotContent rightContentBody = new SideSlotContent(rightSlot, selectedKeys, leftSlot,
                                onRemove, editState, index, titleState, pageSelection, (byte) 2);
                        // The right content lambda is remembered inline as an argument, and Java
                        // evaluates it before sideSlot is entered.
                        PageStripWidgets.sideSlot(index, right, rightSlot, showLabels, rightActive, onPageTap,
                                onRemoveRight, onHoldRight, rightSelected,
                                ComposableLambdas.remember(1403670378, rightContentBody, composer), scope, composer,
                                805306416);
                        composer.end(true);
                        composer.end(false);
                    }
                    index = index + 1;
                }
                composer.end(false);
                FillModifier footerFill = SizeModifiers.FILL_WIDTH;
                BoxPolicy footerPolicy = BoxPolicies.measurePolicy(boxAlignment, false);
                int footerHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap footerLocals = composer.currentLocals();
                ModifierChain footerModifier = CoroutineExceptions.materialize(composer, footerFill);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.reuseNode();
                }
                ComposeUpdater.set(setPolicy, composer, footerPolicy);
                ComposeUpdater.set(setLocals, composer, footerLocals);
                ComposeUpdater.set(setKeyHash, composer, footerHash);
                ComposeUpdater.updateKeyHash(composer);
                ComposeUpdater.set(setModifier, composer, footerModifier);
                boolean footerInvalid = composer.changedFlag(showLabels) | composer.changed(footerAction);
                Object footerClick = composer.rememberedValue();
                if (footerInvalid || footerClick == empty) {
                    footerClick = new FooterAction((byte) 1, footerAction, pageSelection, showLabels);
                    composer.updateRememberedValue(footerClick);
                }
                PageStripWidgets.footer(6, (Action) footerClick, composer, null, dismissable);
                composer.end(true);
                // Unlike the narrow branch, both outcomes share the single end(false) after the
                // if, which closes whichever group was started.
                if (Equality.areEqual(pageSelection.getValue(), emptySelection)) {
                    composer.startGroup(-932417315);
                    Object clear = composer.rememberedValue();
                    if (clear == empty) {
                        clear = new StateClearer(pageSelection, (byte) 26);
                        composer.updateRememberedValue(clear);
                    }
                    PageStripWidgets.emptySlotDialog((Action) clear, composer, 6);
                } else {
                    composer.startGroup(-932379836);
                }
                composer.end(false);
                // Closes the column node and then the wide branch's group.
                composer.end(true);
                composer.end(false);
            }
        } else {
            // When shouldRun returns false, nothing is emitted and the composer skips to the end
            // of the current group.
            composer.skipToGroupEnd();
        }
        // Always returns UnitValue.INSTANCE; the output of this method is what it emitted through
        // the composer.
        return UnitValue.INSTANCE;
    }
}
