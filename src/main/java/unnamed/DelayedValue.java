package unnamed;

/** A value tagged with the index of the source that produced it. */
public final class DelayedValue {
    public final int index;
    public final Object value;

    public DelayedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public String toString() {
        return "IndexedValue(index=" + index + ", value=" + value + ")";
    }
}
