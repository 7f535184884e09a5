package unnamed;

/** A long that a suspend function writes its result into. */
public final class LongHolder {
    public long value;
}
