package unnamed;

/**
 * A growable primitive array builder ({@link Counter}) under its short member names: a() builds the
 * array of the used part, b(n) makes room for n elements, d() is the used length.
 */
public abstract class PrimitiveArrayBuilder extends Counter {
    public abstract Object a();

    public abstract void b(int capacity);

    public abstract int d();

    @Override
    public final Object getValue() {
        return a();
    }

    @Override
    public final void setCount(int capacity) {
        b(capacity);
    }

    @Override
    public final int getCount() {
        return d();
    }
}
