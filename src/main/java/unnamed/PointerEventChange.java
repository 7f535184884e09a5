package unnamed;

/**
 * One pointer's change in an event: a the pointer id, b the time, c the
 * position (packed floats, x high), d whether it is down; c() tells whether it was consumed and a()
 * consumes it.
 */
public final class PointerEventChange {
    public final long a;
    public final long b;
    public final long c;
    public final boolean d;
    private boolean consumed;

    public PointerEventChange(long id, long uptimeMillis, long position, boolean pressed) {
        this.a = id;
        this.b = uptimeMillis;
        this.c = position;
        this.d = pressed;
    }

    public boolean c() {
        return consumed;
    }

    public void a() {
        consumed = true;
    }
}
