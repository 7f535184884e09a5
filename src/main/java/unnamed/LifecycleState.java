package unnamed;

/** The start of an editable text: its initial text and the selection (a packed range) it starts with. */
public final class LifecycleState {
    public final LifecycleValue text;
    public final long value;

    public LifecycleState(LifecycleValue text, long selection, Object unused) {
        this.text = text;
        this.value = selection;
    }
}
