package unnamed;

/** A mutable holder, picked by kind; kind 0 holds the callback of a running timeout. */
public final class ConstraintEditor {
    public final byte kind;
    public Object value;

    public ConstraintEditor(byte kind) {
        this.kind = kind;
    }
}
