package unnamed;

import kotlin.Unit;

/** Opens the slot editor on a quick-button slot, its draft starting from the slot. */
public final class SlotSecondaryAction implements Action {
    public final int index;
    public final QuickButtonSlot slot;
    public final PageListState listState;
    public final ValueCallback onChange;
    public final MutableValue draft;
    public final MutableValue selection;
    public final byte kind;

    public SlotSecondaryAction(int index, QuickButtonSlot slot, PageListState listState, ValueCallback onChange, MutableValue draft,
            MutableValue selection, byte kind) {
        this.index = index;
        this.slot = slot;
        this.listState = listState;
        this.onChange = onChange;
        this.draft = draft;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        open(index, slot, draft, selection);
        return Unit.INSTANCE;
    }

    static void open(int index, QuickButtonSlot slot, MutableValue draft, MutableValue selection) {
        if (slot == null) {
            return;
        }
        draft.setValue(new SlotEditorState(slot.action, slot.width));
        selection.setValue(new SlotSelection(index, slot.width == SlotWidth.LARGE ? null : slot.columnPosition, slot));
    }
}
