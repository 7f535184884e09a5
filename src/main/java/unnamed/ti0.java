package unnamed;

/** A drag delta: a the offset, packed floats (x high). */
public final class ti0 {
    public final long a;

    public ti0(long delta) {
        this.a = delta;
    }
}
