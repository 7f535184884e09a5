package unnamed;

/** Ends an earlier interaction: value is the interaction it completes (a {@link TimeValue}). */
public final class CompletedValue {
    public final Object value;

    public CompletedValue(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "Release(press=" + value + ")";
    }
}
