package unnamed;

/** The text a text field edits (EditingBuffer): its characters and the selection, as a packed range. */
public final class ContextBuilder {
    public final StringBuilder text;
    public int selectionStart;
    public int selectionEnd;

    public ContextBuilder(LifecycleValue initial, long selection) {
        this.text = new StringBuilder(initial.text);
        this.selectionStart = (int) (selection >> 32);
        this.selectionEnd = (int) selection;
    }
}
