package unnamed;

/** A small table of key and value pairs kept in two arrays. */
public final class ValueTable {
    public Object[] keys;
    public Object[] values;
    public int size;

    public ValueTable(int capacity) {
        this.keys = new Object[capacity];
        this.values = new Object[capacity];
    }
}
