package unnamed;

import java.util.List;

/**
 * A text field's edit processor (EditProcessor): it holds the field's value,
 * and G applies the input method's edit commands to it in order.
 */
public final class EditProcessor {
    public TextFieldValue value;

    public EditProcessor(TextFieldValue value) {
        this.value = value;
    }

    /** Applies the commands and returns the value they lead to; a commit (CommitTextCommand) replaces the selection. */
    public TextFieldValue G(List commands) {
        TextFieldValue current = value;
        for (Object command : commands) {
            if (!(command instanceof CommitTextCommand)) {
                throw new IllegalArgumentException("Unknown edit command " + command);
            }
            CommitTextCommand commit = (CommitTextCommand) command;
            String text = current.a.W;
            int start = PackedTextRange.f(current.b);
            String updated = text.substring(0, start) + commit.text + text.substring(PackedTextRange.e(current.b));
            // As InputConnection.commitText: a positive cursor counts from the end of the new
            // text (1 = just after it), any other from its start.
            int cursor = commit.cursor > 0 ? start + commit.text.length() + commit.cursor - 1 : start + commit.cursor;
            cursor = Math.max(0, Math.min(updated.length(), cursor));
            current = new TextFieldValue(new PlainAnnotatedString(updated), PackedTextRange.pack(cursor, cursor));
        }
        value = current;
        return current;
    }
}
