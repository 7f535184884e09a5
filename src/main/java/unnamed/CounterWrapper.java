package unnamed;

/** A restored int-valued attribute; defaultValue is the one used when none was saved. */
public final class CounterWrapper {
    public static final Object defaultValue = new CounterWrapper(0);
    public final int value;

    public CounterWrapper(Integer value) {
        this.value = value;
    }
}
