package unnamed;

/**
 * The selection state of a text field (TextFieldSelectionManager): the field's value (text and
 * selected range, packed start high, end low), its visual transformation, the editor that records
 * changes, the clipboard, and which handles show.
 */
public final class ClipboardCopier {
    public Value value = new Value(new TextInput(""), 0L);
    public Transformer transformation;
    public Editor editor;
    public PlatformClipboard clipboard;
    /** The edit waiting to be applied, if any. */
    public Object pending;
    public SelectionHandleState selectionMode = SelectionHandleState.None;
    public Object handleState;

    /** A text field value: the text and the selection. */
    public static final class Value {
        public final TextInput text;
        public final long selection;

        public Value(TextInput text, long selection) {
            this.text = text;
            this.selection = selection;
        }
    }

    /** Records a new value of the field (its undo-aware value setter). */
    public interface Editor {
        void record(Value value);
    }

    public static Value createValue(TextInput text, long selection) {
        return new Value(text, selection);
    }

    public void setSelectionMode(SelectionHandleState mode) {
        selectionMode = mode;
    }

    public void setHandleState(Object state) {
        handleState = state;
    }

    /** Selects the range. */
    public void applyRange(PackedRange range) {
        Value next = new Value(value.text, range.packedValue);
        value = next;
        if (editor != null) {
            editor.record(next);
        }
    }

    /** Moves the selection for a drag or tap; returns the selection now in effect. */
    public long updateSelection(Object textValue, long position, boolean isStartHandle, boolean isStartOfSelection, Object adjustment,
            boolean isTouch, Object previous) {
        return value.selection;
    }

    /** The value as it stands now. */
    public Value connectSync() {
        return value;
    }
}
