package unnamed;

/** The text input a focused field's session is started on. */
public interface ToggleTarget {
}
