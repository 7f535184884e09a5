package unnamed;

import java.util.ArrayList;
import kotlin.Unit;

/**
 * A tap on a quick-button card. Outside editing it runs the action (onPageTap gets the
 * SlotAction). While editing, with another slot selected, the two slots swap places (onChange
 * gets the new list); else the slot editor opens on this slot.
 */
public final class SlotPrimaryAction implements Action {
    public final boolean editing;
    public final int index;
    public final QuickButtonSlot slot;
    public final ValueCallback onPageTap;
    public final PageListState listState;
    public final ValueCallback onChange;
    public final MutableValue draft;
    public final MutableValue selection;
    public final byte kind;

    public SlotPrimaryAction(boolean editing, int index, QuickButtonSlot slot, ValueCallback onPageTap, PageListState listState,
            ValueCallback onChange, MutableValue draft, MutableValue selection, byte kind) {
        this.editing = editing;
        this.index = index;
        this.slot = slot;
        this.onPageTap = onPageTap;
        this.listState = listState;
        this.onChange = onChange;
        this.draft = draft;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (!editing) {
            onPageTap.invoke(slot.action);
            return Unit.INSTANCE;
        }
        Object current = selection.getValue();
        if (current instanceof SlotSelection && ((SlotSelection) current).slot != slot) {
            QuickButtonSlot other = ((SlotSelection) current).slot;
            ArrayList<Object> slots = new ArrayList<>(listState.slots);
            int a = slots.indexOf(slot);
            int b = slots.indexOf(other);
            if (a >= 0 && b >= 0) {
                slots.set(a, new QuickButtonSlot(other.action, slot.width, slot.rowIndex, slot.columnPosition));
                slots.set(b, new QuickButtonSlot(slot.action, other.width, other.rowIndex, other.columnPosition));
                onChange.invoke(slots);
            }
            selection.setValue(null);
        } else {
            SlotSecondaryAction.open(index, slot, draft, selection);
        }
        return Unit.INSTANCE;
    }
}
