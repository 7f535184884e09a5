package unnamed;

/** A packed two-float value (such as a velocity) boxed as an object. */
public final class Duration {
    public final long value;

    public Duration(long value) {
        this.value = value;
    }
}
