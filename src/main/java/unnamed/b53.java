package unnamed;

/** A size, packed as two floats (width high). */
public final class b53 {
    public final long a;

    public b53(long packed) {
        this.a = packed;
    }
}
