package unnamed;

/** A size, packed as two floats (width high). */
public final class BoxedSize {
    public final long a;

    public BoxedSize(long packed) {
        this.a = packed;
    }
}
