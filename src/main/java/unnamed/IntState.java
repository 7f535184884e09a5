package unnamed;

/** A mutable state of an int (mutableIntStateOf). */
public final class IntState extends StateValueHolder {
    public IntState(int value) {
        super(value, StatePolicy.DEFAULT);
    }

    public int getInt() {
        return ((Number) getValue()).intValue();
    }

    public int intValue() {
        return getInt();
    }

    public void setInt(int value) {
        setValue(value);
    }
}
