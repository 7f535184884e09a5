package unnamed;

public abstract class Counter {
    /**
     * Adds one through the abstract accessors, with no overflow check: Integer.MAX_VALUE wraps to
     * Integer.MIN_VALUE.
     */
    public static void increment(Counter counter) {
        counter.setCount(counter.getCount() + 1);
    }

    /** Makes room for at least capacity elements: setCount under the name the array builders' users call. */
    public final void ensureCapacity(int capacity) {
        setCount(capacity);
    }

    public abstract Object getValue();

    public abstract void setCount(int i);

    public abstract int getCount();
}
