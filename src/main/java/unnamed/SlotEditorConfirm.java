package unnamed;

import kotlin.Unit;

/**
 * The slot editor's save: the slot takes the draft's action and width (a {@link SlotEditorState})
 * in its place, and the editor closes.
 */
public final class SlotEditorConfirm implements ValueCallback {
    public final QuickButtonSlot slot;
    public final ValueCallback onRemove;
    public final PageEditor editor;
    public final MutableValue selection;
    public final byte kind;

    public SlotEditorConfirm(QuickButtonSlot slot, ValueCallback onRemove, PageEditor editor, MutableValue selection, byte kind) {
        this.slot = slot;
        this.onRemove = onRemove;
        this.editor = editor;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        SlotEditorState draft = (SlotEditorState) value;
        editor.replace(slot, new QuickButtonSlot(draft.action, draft.width, slot.rowIndex, slot.columnPosition));
        selection.setValue(null);
        return Unit.INSTANCE;
    }
}
