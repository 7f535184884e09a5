package unnamed;

/** A mutable int state (mutableIntStateOf): reads are observed and writes recompose their readers. */
public final class ValueTracker extends StateValueHolder {
    public ValueTracker(int value) {
        super(value, StatePolicy.DEFAULT);
    }

    public int get() {
        return ((Number) getValue()).intValue();
    }

    public void set(int value) {
        setValue(value);
    }

    /** The latest value of a tracked index. */
    public void record(int value) {
        set(value);
    }
}
