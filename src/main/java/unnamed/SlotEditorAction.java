package unnamed;

import kotlin.Unit;

/** The slot editor's remove button: removes the slot and closes the editor. */
public final class SlotEditorAction implements Action {
    public final QuickButtonSlot slot;
    public final ValueCallback onRemove;
    public final PageEditor editor;
    public final MutableValue selection;
    public final byte kind;

    public SlotEditorAction(QuickButtonSlot slot, ValueCallback onRemove, PageEditor editor, MutableValue selection, byte kind) {
        this.slot = slot;
        this.onRemove = onRemove;
        this.editor = editor;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onRemove.invoke(slot);
        selection.setValue(null);
        return Unit.INSTANCE;
    }
}
