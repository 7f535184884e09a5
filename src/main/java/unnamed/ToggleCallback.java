package unnamed;

/** Receives the edits of a text input session. */
public interface ToggleCallback {
}
