package unnamed;

/** A duration in nanoseconds held as a value; INITIAL is zero. */
public final class DurationValue {
    public static final long INITIAL = 0L;

    public final long nanos;

    public DurationValue(long nanos) {
        this.nanos = nanos;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DurationValue && ((DurationValue) o).nanos == nanos;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(nanos);
    }
}
