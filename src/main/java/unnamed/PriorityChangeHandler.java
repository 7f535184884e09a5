package unnamed;

/**
 * A change of one network priority row, passed to the row's onChange as (old, updated). Built
 * as (priority, onChange) it takes the weight slider's value (rounded to a whole weight); built as
 * (onChange, priority) it takes the switch's new state.
 */
public final class PriorityChangeHandler implements Callback0, Callback {
    public final Object priority;
    public final BiCallback onChange;
    public final boolean weight;

    public PriorityChangeHandler(Object priority, BiCallback onChange) {
        this.priority = priority;
        this.onChange = onChange;
        this.weight = true;
    }

    public PriorityChangeHandler(BiCallback onChange, Object priority) {
        this.priority = priority;
        this.onChange = onChange;
        this.weight = false;
    }

    @Override
    public Object invoke(Object value) {
        Object updated = weight ? SettingsViewModel.withWeight(priority, Math.round(((Number) value).floatValue()))
                : SettingsViewModel.withEnabled(priority, (Boolean) value);
        return onChange.invoke(priority, updated);
    }
}
