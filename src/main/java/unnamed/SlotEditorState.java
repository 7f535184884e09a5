package unnamed;

/** The draft of the quick-button slot editor: the chosen action and width. */
public final class SlotEditorState {
    public final SlotAction action;
    public final SlotWidth width;

    public SlotEditorState(SlotAction action, SlotWidth width) {
        this.action = action;
        this.width = width;
    }
}
