package unnamed;

/** Parts of a text field's value around its selection; start and end may come in either order. */
public final class TextValues {
    private TextValues() {
    }

    static int start(long selection) {
        return Math.min((int) (selection >> 32), (int) selection);
    }

    static int end(long selection) {
        return Math.max((int) (selection >> 32), (int) selection);
    }

    public static RichText selectedText(TextSelectionController.Value value) {
        return new RichText(value.text.content.substring(start(value.selection), end(value.selection)));
    }

    /** At most maxChars characters before the selection. */
    public static RichText textBeforeSelection(TextSelectionController.Value value, int maxChars) {
        int start = start(value.selection);
        return new RichText(value.text.content.substring(Math.max(0, start - maxChars), start));
    }

    /** At most maxChars characters after the selection. */
    public static RichText textAfterSelection(TextSelectionController.Value value, int maxChars) {
        int end = end(value.selection);
        String text = value.text.content;
        return new RichText(text.substring(end, Math.min(text.length(), end + maxChars)));
    }
}
