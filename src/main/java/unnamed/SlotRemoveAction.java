package unnamed;

import kotlin.Unit;

/** Removes a quick-button slot from the grid. */
public final class SlotRemoveAction implements Action {
    public final QuickButtonSlot slot;
    public final ValueCallback onRemove;
    public final PageEditor editor;
    public final byte kind;

    public SlotRemoveAction(QuickButtonSlot slot, ValueCallback onRemove, PageEditor editor, byte kind) {
        this.slot = slot;
        this.onRemove = onRemove;
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onRemove.invoke(slot);
        return Unit.INSTANCE;
    }
}
