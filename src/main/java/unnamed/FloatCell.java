package unnamed;

/** A float state (mutableFloatStateOf): get reads it, set writes it. */
public class FloatCell extends StateValueHolder implements FloatTarget {
    public FloatCell(float value) {
        super(value, StatePolicy.DEFAULT);
    }

    public final float get() {
        return ((Number) getValue()).floatValue();
    }

    public final void set(float value) {
        setValue(value);
    }
}
