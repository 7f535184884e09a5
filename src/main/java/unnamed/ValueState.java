package unnamed;

import java.util.Objects;

/**
 * A state holding one value. Reads are reported to the current snapshot's observer and writes
 * that change the value to {@link SnapshotGlobals}. As a composition local holder it is the
 * value provided statically.
 */
public class ValueState implements StateResult, ReadableValue, ReadableState, ObservedState, ea3,
        MutableState, MutableStateHolder, MutableValue, SnapshotCell, WritableState {
    public volatile Object value;

    public ValueState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        StateSnapshot.notifyRead(this);
        return value;
    }

    @Override
    public void setValue(Object newValue) {
        if (!equivalent(value, newValue)) {
            value = newValue;
            SnapshotGlobals.recordWrite(this);
        }
    }

    /** Whether newValue counts as no change. */
    boolean equivalent(Object current, Object newValue) {
        return Objects.equals(current, newValue);
    }

    @Override
    public Object readValue(PersistentMap locals) {
        return getValue();
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
