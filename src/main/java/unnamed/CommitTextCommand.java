package unnamed;

/** An edit command that puts text in at the cursor (CommitTextCommand); cursor is where the cursor goes relative to it. */
public final class CommitTextCommand {
    public final String text;
    public final int cursor;

    public CommitTextCommand(String text, int cursor) {
        this.text = text;
        this.cursor = cursor;
    }
}
