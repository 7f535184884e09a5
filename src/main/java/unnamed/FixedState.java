package unnamed;

/** A state whose value never changes. */
public final class FixedState implements ReadableValue {
    public final Object value;

    public FixedState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
