package unnamed;

/** The editing state of a text field: its text and its selection (packed start high, end low). */
public final class TextLayoutState {
    public final String text;
    public final long selection;

    public TextLayoutState(String text, long selection) {
        this.text = text;
        this.selection = selection;
    }
}
