package unnamed;

/**
 * The selection side of a text field (TextFieldSelectionManager): the current value (text and
 * selection), whether it may be edited, how it is shown (visualTransformation), the listener
 * that takes new values, and the clipboard to copy to.
 */
public final class TextSelectionController {
    /** A text field's value: its text and its selection (packed start high, end low). */
    public static final class Value {
        public final RichText text;
        public final long selection;

        public Value(RichText text, long selection) {
            this.text = text;
            this.selection = selection;
        }
    }

    /** Takes the values the controller makes. */
    public interface ValueListener {
        void onChanged(Value value);
    }

    /** The field's own state; changed marks that the user edited it. */
    public static final class FieldState {
        public boolean changed;
    }

    public Value value;
    public boolean editable = true;
    public Object visualTransformation;
    public final ValueListener valueListener;
    public final FieldState fieldState = new FieldState();
    public Object clipboard;
    public SelectionHandleState handleState = SelectionHandleState.None;

    public TextSelectionController(Value value, ValueListener valueListener) {
        this.value = value;
        this.valueListener = valueListener;
    }

    public Value currentValue() {
        return value;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setHandleState(SelectionHandleState state) {
        this.handleState = state;
    }

    public static Value createValue(RichText text, long selection) {
        return new Value(text, selection);
    }
}
