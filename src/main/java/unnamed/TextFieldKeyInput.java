package unnamed;

import java.util.List;

/**
 * The key handling of a text field (TextFieldKeyInput): a its state (a.x its layout state) and a()
 * applies edit commands; b its selection manager; e whether the field is single line; h its undo
 * history; j sets its value; k the cursor.
 */
public final class TextFieldKeyInput {
    public final State a;
    public final FieldSelectionManager b;
    public final boolean e;
    public final TextFieldUndoHistory h = new TextFieldUndoHistory();
    public final Setter j;
    public int k;

    public TextFieldKeyInput(State state, FieldSelectionManager selection, boolean singleLine, Setter setter) {
        this.a = state;
        this.b = selection;
        this.e = singleLine;
        this.j = setter;
    }

    /** Applies the commands to the field's value through the processor. */
    public void a(List commands) {
        a.apply(commands);
    }

    /** The field's state: x its layout state; apply runs edit commands. */
    public abstract static class State {
        public KeyInputLayoutState x;

        public abstract void apply(List commands);
    }

    /** Sets the field's value. */
    public interface Setter {
        void d(TextFieldValue value);
    }
}
