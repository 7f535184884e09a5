package unnamed;

/** Constraints as a boxed value (packed as Constraints packs them). */
public final class ConstraintsValue {
    public final long value;

    public ConstraintsValue(long value) {
        this.value = value;
    }
}
