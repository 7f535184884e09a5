package unnamed;

/** A selectable text: its text and the state holding its latest layout (a TextLayoutSnapshot). */
public final class SelectionLayout {
    public final AnnotatedText text;
    public final StateValueHolder layoutState = new StateValueHolder(null, StatePolicy.DEFAULT);

    public SelectionLayout(AnnotatedText text) {
        this.text = text;
    }

    /** The part of the selection range that falls inside the layout's text; null when none does. */
    public static AnchorRange findRange(AnchorRange selection, TextLayoutSnapshot layout) {
        if (selection == null || layout == null || layout.input == null) {
            return null;
        }
        int length = layout.input.text.text.length();
        int start = Math.max(0, Math.min(selection.start, selection.end));
        int end = Math.min(length, Math.max(selection.start, selection.end));
        return start < end ? new AnchorRange(start, end, selection.owner) : null;
    }
}
