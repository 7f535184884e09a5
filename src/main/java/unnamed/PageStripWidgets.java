package unnamed;

import app.brix.R;
import java.util.Locale;
import java.util.Set;
import kotlin.Unit;

/**
 * The pieces of the quick-button editor grid: a card per full-width button, half-width side
 * slots, the remove badge, the inline slot editor, the footer button and the editing hint.
 */
public final class PageStripWidgets {
    private PageStripWidgets() {
    }

    /** The label of an action: its name in words ("ADAPTIVE_BITRATE" gives "Adaptive bitrate"). */
    static String label(SlotAction action) {
        String words = action.name().replace('_', ' ').toLowerCase(Locale.ROOT);
        return Character.toUpperCase(words.charAt(0)) + words.substring(1);
    }

    /** A card showing the action; active cards use the accent colour. A tap runs onClick, the pencil onHold. */
    public static void pageCard(SlotAction item, boolean showLabel, Object icon, boolean active, SlotScope scope, Action onClick,
            Action onHold, Composer composer, int changed, int defaults) {
        Composer c = composer;
        c.startRestartGroup(-408356041);
        float height = scope != null ? scope.cellHeight : 48f;
        Modifier card = Helpers.background(Padding.height(SettingsComponentsKt.fillWidth(null), height),
                active ? SettingsComponentsKt.primary(c) : SettingsComponentsKt.surface(c), SettingsComponentsKt.CARD_SHAPE);
        SettingsComponentsKt.row(c, SizeModifiers.padding(SettingsComponentsKt.clickable(card, true, onClick, null), 12f, 0f), 8f, () -> {
            SettingsComponentsKt.label(c, showLabel ? label(item) : "", SettingsComponentsKt.typography(c).labelLarge,
                    active ? SettingsComponentsKt.onPrimary(c) : SettingsComponentsKt.onSurface(c), new WeightModifier(1f, true), 1);
            if (onHold != null) {
                SettingsComponentsKt.textButton(c, "\u270E", onHold, SettingsComponentsKt.muted(c));
            }
        });
        SettingsComponentsKt.restart(c, nc -> pageCard(item, showLabel, icon, active, scope, onClick, onHold, nc, changed | 1, defaults));
    }

    /** A small round "x" badge that runs action. */
    public static void removeButton(Action action, ContextElementBase modifier, Composer composer, int changed) {
        Composer c = composer;
        c.startRestartGroup(1880302711);
        Modifier badge = SettingsComponentsKt.clickable(Helpers.background(modifier == null ? Modifier.INSTANCE : modifier,
                SettingsComponentsKt.error(c), new RoundedShape(12f)), true, action, null);
        SettingsComponentsKt.label(c, "\u2715", SettingsComponentsKt.typography(c).labelMedium, SettingsComponentsKt.onPrimary(c),
                SizeModifiers.padding(badge, 6f, 2f), 1);
        SettingsComponentsKt.restart(c, nc -> removeButton(action, modifier, nc, changed | 1));
    }

    /**
     * The slot editor: one choice per action not used elsewhere (or this slot's own), the width
     * choice unless locked, and remove, cancel and save buttons.
     */
    public static void slotEditor(QuickButtonSlot slot, Set usedActions, SlotEditorState draft, ValueCallback onDraft, boolean locked,
            ValueCallback onConfirm, Action onRemove, Action onDismiss, Composer composer, int changed) {
        Composer c = composer;
        c.startRestartGroup(-1290119233);
        SlotEditorState state = draft != null ? draft : new SlotEditorState(slot.action, slot.width);
        Modifier card = SizeModifiers.padding(Helpers.background(SettingsComponentsKt.fillWidth(null), SettingsComponentsKt.surface(c),
                SettingsComponentsKt.CARD_SHAPE), 12f, 8f);
        SettingsComponentsKt.column(c, card, 4f, () -> {
            for (SlotAction action : SlotAction.values()) {
                if (action != slot.action && usedActions != null && usedActions.contains(action)) {
                    continue;
                }
                boolean chosen = action == state.action;
                SettingsComponentsKt.textButton(c, (chosen ? "\u2713 " : "") + label(action),
                        (Action0) () -> onDraft.invoke(new SlotEditorState(action, state.width)),
                        chosen ? SettingsComponentsKt.primary(c) : SettingsComponentsKt.onSurface(c));
            }
            if (!locked) {
                c.startReplaceableGroup(-1290000112);
                SettingsComponentsKt.row(c, null, 8f, () -> {
                    for (SlotWidth width : SlotWidth.values()) {
                        String text = StringResources.stringResource(width == SlotWidth.SMALL ? R.string.quick_button_size_small
                                : R.string.quick_button_size_large, c);
                        SettingsComponentsKt.textButton(c, (width == state.width ? "\u2713 " : "") + text,
                                (Action0) () -> onDraft.invoke(new SlotEditorState(state.action, width)),
                                width == state.width ? SettingsComponentsKt.primary(c) : SettingsComponentsKt.muted(c));
                    }
                });
                c.endGroup(false);
            } else {
                c.startReplaceableGroup(-1289989810);
                c.endGroup(false);
            }
            SettingsComponentsKt.row(c, SettingsComponentsKt.fillWidth(null), 8f, () -> {
                SettingsComponentsKt.textButton(c, StringResources.stringResource(R.string.btn_delete, c), onRemove,
                        SettingsComponentsKt.error(c));
                SettingsComponentsKt.box(c, new WeightModifier(1f, true), null);
                SettingsComponentsKt.textButton(c, StringResources.stringResource(R.string.btn_cancel, c), onDismiss,
                        SettingsComponentsKt.muted(c));
                SettingsComponentsKt.textButton(c, StringResources.stringResource(R.string.btn_save, c),
                        (Action0) () -> onConfirm.invoke(state), SettingsComponentsKt.primary(c));
            });
        });
        SettingsComponentsKt.restart(c, nc -> slotEditor(slot, usedActions, draft, onDraft, locked, onConfirm, onRemove, onDismiss, nc,
                changed | 1));
    }

    /**
     * A half-width cell of a row: the slot's card (a tap runs its action, or while editing opens
     * its editor) with the remove badge while editing; an empty cell offers "+" while editing,
     * which passes the cell's place to onPageTap. content shows under the cell.
     */
    public static void sideSlot(int index, QuickButtonColumn side, QuickButtonSlot slot, boolean editing, boolean active,
            ValueCallback onPageTap, Action onRemove, Action onHold, boolean selected, ComposableLambdaImpl content, SlotScope scope,
            Composer composer, int changed) {
        Composer c = composer;
        c.startRestartGroup(601117398);
        SettingsComponentsKt.column(c, new WeightModifier(1f, true), 4f, () -> {
            if (slot != null) {
                c.startReplaceableGroup(601117399);
                Action tap = editing ? onHold : () -> onPageTap.invoke(slot.action);
                pageCard(slot.action, true, null, active || selected, scope, tap, null, c, 0, 0);
                if (editing && onRemove != null) {
                    removeButton(onRemove, null, c, 0);
                }
                c.endGroup(false);
            } else if (editing) {
                c.startReplaceableGroup(601117400);
                SettingsComponentsKt.textButton(c, "+", (Action0) () -> onPageTap.invoke(new IndexSidePair(index, side)),
                        SettingsComponentsKt.primary(c));
                c.endGroup(false);
            } else {
                c.startReplaceableGroup(601117401);
                c.endGroup(false);
            }
            if (content != null) {
                content.invoke(c, 0);
            }
        });
        SettingsComponentsKt.restart(c, nc -> sideSlot(index, side, slot, editing, active, onPageTap, onRemove, onHold, selected, content,
                scope, nc, changed | 1));
    }

    /** The button under the grid ("add"); it is enabled while enabled is true. */
    public static void footer(int changed, Action action, Composer composer, Object modifier, boolean enabled) {
        Composer c = composer;
        c.startRestartGroup(-1975380052);
        SettingsComponentsKt.filledButton(c, StringResources.stringResource(R.string.quick_button_add, c), action, enabled,
                SettingsComponentsKt.fillWidth(null));
        SettingsComponentsKt.restart(c, nc -> footer(changed | 1, action, nc, modifier, enabled));
    }

    /** The hint on how to edit the grid, closed by onClose. */
    public static void emptySlotDialog(Action onClose, Composer composer, int changed) {
        Composer c = composer;
        c.startRestartGroup(-231858316);
        Sections.confirmDialog(StringResources.stringResource(R.string.settings_quick_buttons, c), null,
                StringResources.stringResource(R.string.btn_close, c), onClose::invoke, null, null, false,
                (SuspendFunction2) (nc, flags) -> {
                    SettingsComponentsKt.label((Composer) nc, StringResources.stringResource(R.string.quick_button_edit_hint, (Composer) nc),
                            SettingsComponentsKt.typography((Composer) nc).bodyMedium, SettingsComponentsKt.muted((Composer) nc), null, 0);
                    return Unit.INSTANCE;
                }, c, 0, 0);
        SettingsComponentsKt.restart(c, nc -> emptySlotDialog(onClose, nc, changed | 1));
    }
}
