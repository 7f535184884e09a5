package unnamed;

/** Drags over a text field's text: Y its selection manager; o moves the selection to a position. */
public final class TextFieldDragSelectionHandler {
    public final Object Y;

    public TextFieldDragSelectionHandler(Object manager) {
        this.Y = manager;
    }

    /** Moves the selection end to position (packed floats) in value's layout; returns the new selection. */
    public long o(TextFieldValue value, long position, boolean isStartOfSelection, SelectionAdjustment adjustment) {
        FieldSelectionManager manager = (FieldSelectionManager) Y;
        if (manager.d == null || manager.d.d() == null) {
            return value.b;
        }
        android.text.Layout layout = manager.d.d().a.b.layout;
        int line = layout.getLineForVertical((int) MathUtils.getY(position));
        int offset = manager.b.u(layout.getOffsetForHorizontal(line, MathUtils.getX(position)));
        long selection = isStartOfSelection ? PackedTextRange.pack(offset, offset) : PackedTextRange.pack((int) (value.b >> 32), offset);
        manager.set(new TextFieldValue(value.a, selection));
        return selection;
    }
}
