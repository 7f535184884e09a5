package unnamed;

/** An anchored value: c its state; b maps a value to the one it settles at. */
public final class ed {
    public final qe c;
    public final Callback0 settle;

    public ed(qe state, Callback0 settle) {
        this.c = state;
        this.settle = settle;
    }

    public Object b(Object value) {
        return settle.invoke(value);
    }
}
