package unnamed;

/** A long that a lambda can write and its creator read afterwards. */
public final class LongRef {
    public long value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
