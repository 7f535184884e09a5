package unnamed;

/** The text input a focused field's session is started on. */
public interface ToggleTarget {
    /** Starts a session on value; callback receives its edits, pending is the edit still to apply. */
    void startInput(ClipboardCopier.Value value, ToggleCallback callback, Object pending);

    void stopInput();
}
