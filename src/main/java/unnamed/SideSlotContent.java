package unnamed;

import java.util.Set;
import kotlin.Unit;

/**
 * The content under a side slot of the quick-button grid: the slot editor while this slot is the
 * selected one. A slot whose other side is taken can't be made full-width.
 */
public final class SideSlotContent implements SuspendFunction2 {
    public final QuickButtonSlot slot;
    public final Set selectedKeys;
    public final QuickButtonSlot otherSlot;
    public final ValueCallback onRemove;
    public final PageEditor editor;
    public final int index;
    public final MutableValue draft;
    public final MutableValue selection;
    public final byte kind;

    public SideSlotContent(QuickButtonSlot slot, Set selectedKeys, QuickButtonSlot otherSlot, ValueCallback onRemove, PageEditor editor,
            int index, MutableValue draft, MutableValue selection, byte kind) {
        this.slot = slot;
        this.selectedKeys = selectedKeys;
        this.otherSlot = otherSlot;
        this.onRemove = onRemove;
        this.editor = editor;
        this.index = index;
        this.draft = draft;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer c = (Composer) composerArg;
        if (slot != null && Equality.areEqual(selection.getValue(), new SlotSelection(index, slot.columnPosition, slot))) {
            c.startReplaceableGroup(-1526402213);
            PageStripWidgets.slotEditor(slot, selectedKeys, (SlotEditorState) draft.getValue(), new StateAssigner(draft, (byte) 29),
                    otherSlot != null, new SlotEditorConfirm(slot, onRemove, editor, selection, kind),
                    new SlotEditorAction(slot, onRemove, editor, selection, kind), new StateClearer(selection, kind), c, 0);
            c.endGroup(false);
        } else {
            c.startReplaceableGroup(-1526208106);
            c.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
