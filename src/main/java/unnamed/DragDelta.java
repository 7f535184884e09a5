package unnamed;

/** A drag delta: a the offset, packed floats (x high). */
public final class DragDelta {
    public final long a;

    public DragDelta(long delta) {
        this.a = delta;
    }
}
