package unnamed;

/** A semantics action (AccessibilityAction): its label and the function that performs it. */
public final class ActionEntry {
    public final String label;
    public final Object callback;

    public ActionEntry(String label, Object callback) {
        this.label = label;
        this.callback = callback;
    }
}
