package unnamed;

/** The undo history of a text field: a the undo stack, b the redo stack, c the characters held. */
public final class TextFieldUndoHistory {
    public UndoStackNode a;
    public UndoStackNode b;
    public int c;

    /** Records a value as the newest undo entry; a new edit clears the redo stack. */
    public void a(TextFieldValue value) {
        a = new UndoStackNode((byte) 29, a, value, false);
        c += value.a.W.length();
        b = null;
    }
}
